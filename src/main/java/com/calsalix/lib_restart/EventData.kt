package com.calsalix.lib_restart

import com.google.gson.internal.LinkedTreeMap

/**
 * One entry of events.json: its text (event), include/exclude conditions, the text shown after it
 * (postEvent), noRandom (non-empty: reached only through a branch), effects, and branches as
 * [condition, next event id] pairs.
 */
class EventData(
    val id: Int,
    val event: String,
    val include: String,
    val exclude: String,
    val postEvent: String,
    val noRandom: String,
    val effect: LinkedTreeMap<Any, Any>,
    val branches: ArrayList<ArrayList<Any>>
)
