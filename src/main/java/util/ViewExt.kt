package util

import android.view.View
import byte0.NumberUtils

/** Whole-number value of a number or of its text, as NumberUtils.toInt reads it. */
fun asInt(value: Any?): Int = NumberUtils.toInt(value)

/** Gives the view the press effect of the module's buttons. */
fun View.click() = NumberUtils.addClickEffect(this)

/**
 * Sets visibility directly, so a view that was GONE or INVISIBLE also shows.
 */
fun View.visible() {
    visibility = View.VISIBLE
}
