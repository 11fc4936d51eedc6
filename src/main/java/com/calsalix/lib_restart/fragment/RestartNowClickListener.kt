package com.calsalix.lib_restart.fragment

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.calsalix.lib_restart.base.RestartModuleActivityRestart

/**
 * 主界面“立即重开”点击监听：打开抽卡界面。The main screen stays under it, so it shows again
 * after a run's restart.
 */
class RestartNowClickListener(private val mainFragment: RestartMainFragmentRestart) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = mainFragment.requireActivity()
        val intent = Intent(activity, RestartModuleActivityRestart::class.java)
        // getName gives the fully qualified class name that the host's fragment factory
        // instantiates.
        intent.putExtra("module_name", DrawCardFragmentRestart::class.java.getName())
        // A new host activity starts on top rather than replacing this fragment.
        ContextCompat.startActivity(activity, intent, null)
    }
}
