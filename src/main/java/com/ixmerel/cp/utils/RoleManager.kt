/*
 * Stores the built-in roles from LoverDataUtils in the role table once, and skips the work when a
 * saved preference flag says it already ran.
 */
package com.ixmerel.cp.utils

import com.ixmerel.cp.MyApplication
import com.ixmerel.cp.db.AiWriteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RoleManager {
    @JvmStatic
    fun checkInnerRole() {
        if (SharePreferenceUtils.getInnerRoleStatus(MyApplication.getInstance())){
            return
        }
        val list = LoverDataUtils.getInnerRole()
        CoroutineScope(Dispatchers.IO).launch {
            AiWriteDatabase.getDatabase(MyApplication.getInstance()).roleDao().insertRoleList(list)
            // The flag is set only after the insert returns, so a failed insert leaves it unset
            // and a later call retries.
            SharePreferenceUtils.saveInnerRoleStatus(MyApplication.getInstance(), true)
        }
    }
}
