/*
 * Forwards each tap straight to the end fragment's showNextEvent and keeps no state of its own.
 */
package com.calsalix.lib_restart.fragment

import android.view.View

/**
 * 结局界面继续点击监听
 */
class EndClickListener(private val endFragment: EndFragmentRestart) : View.OnClickListener {
    override fun onClick(v: View?) {
        endFragment.showNextEvent()
    }
}
