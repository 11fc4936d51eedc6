package com.calsalix.lib_restart.fragment

import android.view.View
import com.calsalix.lib_restart.EmptyHolder
import org.greenrobot.eventbus.EventBus

/**
 * 总结界面“再次重开”点击监听：posts EmptyHolder, which closes every screen of the run (the summary
 * first records the restart), leaving the main screen.
 */
object RestartClickListener : View.OnClickListener {
    /**
     * A stateless object, so one shared listener serves every restart button.
     */
    override fun onClick(v: View?) {
        EventBus.getDefault().post(EmptyHolder())
    }
}
