/*
 * Unlocks achievements at a trigger point. It rebuilds a snapshot list whose unlock state comes
 * from the player's "ACHV" stat, then keeps the locked entries whose opportunity matches. Of
 * those, it keeps the ones whose condition string passes ConditionChecker, then records each under
 * "ACHV" and shows a success toast for it. The achievements map must be filled before any call.
 */
package com.calsalix.lib_restart

import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import es.dmoral.toasty.Toasty

class AchievementManager{

    /**
     * Keys must be the achievement id as a string, because checkAndUnlock looks each condition up
     * by id.toString() with !!.
     */
    val achievements = LinkedHashMap<String,Achievement>()

    fun checkAndUnlock(opportunity: String, propertyManager: PlayerStats) {
        val achievementList = buildAchievementList(propertyManager)
        val leftAchievements = achievementList.filter {
            !it.isAchieved
        }.filter {
            it.opportunity == opportunity
        }.filter {
            ConditionChecker.checkCondition(propertyManager,achievements[it.id.toString()]!!.condition)
        }
        for (achievement in leftAchievements) {
            propertyManager.recordEvent("ACHV", achievement.id.toString())
            Toasty.custom(
                LifeViewModel.appContext,
                "解锁成就「${achievement.name}」!",
                AppCompatResources.getDrawable(LifeViewModel.appContext, es.dmoral.toasty.R.drawable.ic_check_white_24dp),
                ContextCompat.getColor(LifeViewModel.appContext,es.dmoral.toasty.R.color.successColor),
                ContextCompat.getColor(LifeViewModel.appContext,es.dmoral.toasty.R.color.defaultTextColor),
                Toast.LENGTH_SHORT,true,true).show()
        }
    }

    /**
     * 根据已解锁成就的记录构建成就列表
     * @param propertyManager 属性管理器，其中 "ACHV" 记录已解锁的成就
     */
    fun buildAchievementList(propertyManager: PlayerStats): List<Achievement> {
        val achievementList = mutableListOf<Achievement>()
        for (achievement in achievements) {
            // Each "ACHV" entry is matched by its text before the first comma, so "12,x" marks id
            // 12 as achieved. A missing or non-ArrayList stat leaves every achievement locked.
            val isAchieved = (propertyManager.getStat("ACHV") as? ArrayList<*>)?.any { id ->
                id.toString().split(",")[0] == achievement.value.id.toString()
            } ?: false
            // New copies carry the computed flag, so the definitions stored in achievements keep
            // their own isAchieved values.
            achievementList.add(Achievement(achievement.value.id, achievement.value.name, achievement.value.desc, achievement.value.grade, achievement.value.condition, achievement.value.hide, achievement.value.opportunity, isAchieved))
        }
        return achievementList
    }

}
