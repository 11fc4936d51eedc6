/*
 * Saves the point distribution and moves on to the end screen. While any points are unassigned it
 * shows a warning toast and stops. Otherwise it copies the fragment's point map into the
 * LifeManager singleton, starts the host activity with the end fragment's class name as
 * "module_name", and calls finishHostActivity on this fragment.
 */
package com.calsalix.lib_restart.fragment

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.calsalix.lib_restart.LifeManager
import com.calsalix.lib_restart.base.RestartModuleActivityRestart
import es.dmoral.toasty.Toasty

/**
 * 保存按钮点击事件
 */
class SetPropertySaveClickListener(private val setPropertyFragment: SetPropertyFragmentRestart) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Any nonzero count blocks saving, and a negative one does too.
        if (setPropertyFragment.remainingPoints != 0) {
            Toasty.warning(
                setPropertyFragment.requireActivity(),
                "您还有" + setPropertyFragment.remainingPoints + "点属性没有分配！",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Clearing first stops points from an earlier run surviving keys absent from the new point
        // map.
        LifeManager.getInstance().propertyPoints.clear()
        // The property points are stored in LifeManager for the next stage.
        LifeManager.getInstance().propertyPoints
            .putAll(setPropertyFragment.pointValues)
        val activity = setPropertyFragment.requireActivity()
        val name = EndFragmentRestart::class.java.getName()
        try {
            val intent = Intent(activity, RestartModuleActivityRestart::class.java)
            intent.putExtra("module_name", name)
            ContextCompat.startActivity(activity, intent, null)
        } catch (e: Exception) {
        }
        // Runs even if starting the activity failed, because the catch is empty.
        setPropertyFragment.finishHostActivity()
    }
}
