package com.calsalix.lib_restart.fragment

import android.view.View

/**
 * 结局界面“自动”点击监听：the years go on by themselves, one every 800 ms, until the end.
 */
class AutoClickListener(private val endFragment: EndFragmentRestart) : View.OnClickListener {
    override fun onClick(v: View?) {
        endFragment.messageDelay = 800L
        // The pending tick is cleared, so switching from 2x never runs two chains.
        endFragment.handler.removeMessages(1)
        endFragment.handler.sendEmptyMessage(1)
    }
}
