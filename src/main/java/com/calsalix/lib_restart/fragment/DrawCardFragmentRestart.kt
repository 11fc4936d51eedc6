/*
 * Shows the draw-card screen. Its single button hands the draw off to DrawCardOpenClickListener,
 * and the screen closes its host activity when an EmptyHolder event is posted.
 */
package com.calsalix.lib_restart.fragment

import android.view.View
import com.calsalix.lib_restart.EmptyHolder
import com.calsalix.lib_restart.R
import com.calsalix.lib_restart.base.RestartBaseFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import byte0.NumberUtils

/**
 * 重开系统 - 抽卡界面
 */
class DrawCardFragmentRestart : RestartBaseFragment() {

    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_draw_card
    }

    override fun initView() {
        rootView.setBackgroundResource(R.mipmap.restart_window_bg)
        // The button gets the shared click effect before its listener, which receives this
        // fragment.
        val ten = rootView.findViewById<View>(R.id.tv_bleed_ten)
        NumberUtils.addClickEffect(ten)
        ten.setOnClickListener(DrawCardOpenClickListener(this))
    }

    /**
     * Returning true opts into the base fragment's EventBus handling, which onRestartEvent depends
     * on.
     */
    override fun isEventBusEnabled(): Boolean = true

    /**
     * Runs on the main thread for every posted EmptyHolder, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestartEvent(event: EmptyHolder) {
        finishHostActivity()
    }

}
