package com.calsalix.lib_restart

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** The run's log list: a tap anywhere on it (rows included) is a click for its listener. */
class EndRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = performClick()
    })

    fun setListener(listener: OnClickListener) {
        setOnClickListener(listener)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector sees every event before the children do, so taps on rows reach performClick
        // too. Its result is ignored, so scrolling and row touches behave as usual.
        tapDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
