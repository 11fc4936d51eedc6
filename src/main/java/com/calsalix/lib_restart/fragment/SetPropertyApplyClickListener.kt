/*
 * Fills the point map at random, marks every point as spent, and then redraws each property row by
 * its key from the map.
 */
package com.calsalix.lib_restart.fragment

import android.util.Log
import android.view.View

/**
 * 随机分配属性点击监听
 */
class SetPropertyApplyClickListener(private val setPropertyFragment: SetPropertyFragmentRestart) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        setPropertyFragment.randomizeDistribution()
        Log.d(
            "SetPropertyFragment::",
            "initView: " + setPropertyFragment.pointValues
        )
        // Zero lets the save listener accept this random fill, since it refuses any nonzero
        // remainder.
        setPropertyFragment.remainingPoints = 0
        for (item in setPropertyFragment.pointValues.entries) {
            setPropertyFragment.refreshProperty(item.key)
        }
    }
}
