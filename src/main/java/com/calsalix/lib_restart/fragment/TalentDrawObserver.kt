package com.calsalix.lib_restart.fragment

import androidx.lifecycle.Observer
import com.calsalix.lib_restart.TalentItem

/** 天赋选择观察者：the confirm button shows how many of the three talents are picked. */
class TalentDrawObserver(private val talentDrawFragment: TalentDrawFragmentRestart) : Observer<List<TalentItem>> {
    override fun onChanged(value: List<TalentItem>) {
        // Nothing caps the count here: four picks show "(4/3)".
        talentDrawFragment.chooseTalentText.text = "确认天赋（${value.size}/3）"
    }
}
