/*
 * Holds one achievement's definition plus a mutable isAchieved flag, and its toString labels the
 * type AchievementBean.
 */
package com.calsalix.lib_restart

data class Achievement(val id: Int, val name: String, val desc: String, val grade: Int, val condition: String, val hide: Int, val opportunity: String, var isAchieved: Boolean) {

    override fun toString(): String =
        "AchievementBean(id=$id, name=$name, desc=$desc, grade=$grade, condition=$condition, hide=$hide, opportunity=$opportunity, isAchieved=$isAchieved)"
}
