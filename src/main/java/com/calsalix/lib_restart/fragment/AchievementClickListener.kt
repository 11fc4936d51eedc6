package com.calsalix.lib_restart.fragment

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.calsalix.lib_restart.base.RestartBaseFragment
import com.calsalix.lib_restart.base.RestartModuleActivityRestart

/**
 * 成就入口点击监听：opens the achievement screen; on that screen its title closes it again.
 */
class AchievementClickListener(private val fragment: RestartBaseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // On the achievement screen this entry closes the screen instead of opening another copy.
        if (fragment is AchievementFragmentRestart) return fragment.finishHostActivity()
        val activity = fragment.requireActivity()
        val intent = Intent(activity, RestartModuleActivityRestart::class.java)
        intent.putExtra("module_name", AchievementFragmentRestart::class.java.getName())
        // Each open gets its own host activity, so finishing it uncovers the screen below.
        ContextCompat.startActivity(activity, intent, null)
    }
}
