package com.calsalix.lib_restart.fragment

import android.view.View

/**
 * 结局界面“2倍速”点击监听：the years go on by themselves at twice the pace, one every 400 ms.
 */
class Auto2xClickListener(private val endFragment: EndFragmentRestart) : View.OnClickListener {
    override fun onClick(v: View?) {
        endFragment.messageDelay = 400L
        // Dropping any pending tick first leaves only one chain running when the speed changes.
        endFragment.handler.removeMessages(1)
        endFragment.handler.sendEmptyMessage(1)
    }
}
