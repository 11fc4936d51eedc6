/*
 * Handles a tap on the draw-card screen by starting the host activity with the talent draw
 * fragment's class name as "module_name", then calls finishHostActivity on the fragment.
 */
package com.calsalix.lib_restart.fragment

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.calsalix.lib_restart.base.RestartModuleActivityRestart

/**
 * 抽卡界面点击监听：跳转到天赋抽取界面
 */
class DrawCardOpenClickListener(private val drawCardFragment: DrawCardFragmentRestart) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = drawCardFragment.requireActivity()
        val name = TalentDrawFragmentRestart::class.java.getName()
        try {
            val intent = Intent(activity, RestartModuleActivityRestart::class.java)
            intent.putExtra("module_name", name)
            ContextCompat.startActivity(activity, intent, null)
        } catch (e: Exception) {
        }
        // Runs even when starting the activity throws, because the empty catch swallows the error.
        drawCardFragment.finishHostActivity()
    }
}
