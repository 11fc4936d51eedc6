/*
 * Starts a new host activity that shows the summary fragment, naming it by class through the
 * "module_name" extra, and then calls finishHostActivity on the end fragment.
 */
package com.calsalix.lib_restart.fragment

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.calsalix.lib_restart.base.RestartModuleActivityRestart

/**
 * 结局界面点击监听：跳转到总结界面
 */
class EndOpenClickListener(private val endFragment: EndFragmentRestart) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = endFragment.requireActivity()
        val name = SummaryFragmentRestart::class.java.getName()
        try {
            val intent = Intent(activity, RestartModuleActivityRestart::class.java)
            intent.putExtra("module_name", name)
            ContextCompat.startActivity(activity, intent, null)
        } catch (e: Exception) {
        }
        // Reached even when startActivity throws, because the empty catch discards the error.
        endFragment.finishHostActivity()
    }
}
