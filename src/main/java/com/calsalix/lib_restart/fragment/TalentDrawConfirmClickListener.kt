/*
 * Confirms the talent draw, which needs exactly three chosen talents; too few and too many each
 * show their own error toast. On success it replaces the talent manager's items with the adapter's
 * selection. It then starts the host activity on the property-setting fragment through
 * "module_name" and calls finishHostActivity.
 */
package com.calsalix.lib_restart.fragment

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.calsalix.lib_restart.ChooseTalentAdapter
import com.calsalix.lib_restart.LifeManager
import com.calsalix.lib_restart.KeyedStore
import com.calsalix.lib_restart.base.RestartModuleActivityRestart
import es.dmoral.toasty.Toasty

/**
 * 天赋抽卡确定按钮点击监听
 */
class TalentDrawConfirmClickListener(
    private val adapter: ChooseTalentAdapter,
    private val talentDrawFragment: TalentDrawFragmentRestart
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (adapter.selectData.size < 3) {
            Toasty.error(talentDrawFragment.requireActivity(), "天赋数量少于3个！", Toast.LENGTH_SHORT).show()
            return
        }
        if (adapter.selectData.size > 3) {
            Toasty.error(talentDrawFragment.requireActivity(), "天赋数量大于3个！", Toast.LENGTH_SHORT).show()
            return
        }
        // Clearing before addAll leaves exactly the three new picks, with none kept from an
        // earlier run.
        val talentManager: KeyedStore = LifeManager.getInstance().talentManager
        talentManager.items.clear()
        talentManager.items.addAll(adapter.selectData)
        val activity = talentDrawFragment.requireActivity()
        val name = SetPropertyFragmentRestart::class.java.getName()
        try {
            val intent = Intent(activity, RestartModuleActivityRestart::class.java)
            intent.putExtra("module_name", name)
            ContextCompat.startActivity(activity, intent, null)
        } catch (e: Exception) {
        }
        // Also runs if startActivity threw, because the exception is dropped.
        talentDrawFragment.finishHostActivity()
    }
}
