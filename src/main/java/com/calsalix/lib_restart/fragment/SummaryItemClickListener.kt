/*
 * Toggles the summary screen's selected talent when a container is tapped, then rebinds the talent
 * views.
 */
package com.calsalix.lib_restart.fragment

import android.util.Log
import android.view.View
import com.calsalix.lib_restart.LifeManager
import com.calsalix.lib_restart.TalentItem

/**
 * 总结界面天赋容器点击监听
 */
class SummaryItemClickListener(private val summaryFragment: SummaryFragmentRestart) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The container's position in talentContainers picks the talent at the same index in
        // talentManager.items.
        val i: Int = summaryFragment.talentContainers.indexOf(v)
        Log.d("SummaryFragment::", "onClick: index: $i")
        val talent: TalentItem = LifeManager.getInstance().talentManager.items.get(i)
        // Tapping the talent that is already selected clears the selection back to null.
        summaryFragment.selectedTalent = if (talent == summaryFragment.selectedTalent) null else talent
        summaryFragment.bindTalentViews()
    }
}
