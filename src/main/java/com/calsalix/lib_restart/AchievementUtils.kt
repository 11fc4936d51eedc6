/*
 * Turns a count or score into a rarity grade from 0 to 3 (white, blue, purple, orange) and into a
 * draw-rate multiplier. getRateText builds its label from the single entry that getRateMap
 * returns. setGradeBackground applies the shape drawable for a grade such as the one getGrade
 * computes.
 */
package com.calsalix.lib_restart

import android.view.View
import androidx.core.content.res.ResourcesCompat

object AchievementUtils {

    fun getRateText(type: String, value: Int): String {
        // 抽到稀有概率文字
        val rateMap: Map<Int, Int> = getRateMap(type, value)
        // Reads the map's only entry. An unknown type gives an empty map, so indexing [0] throws
        // IndexOutOfBoundsException.
        val rateGrade = when (rateMap.keys.toList()[0]) {
            0 -> "白色"
            1 -> "蓝色"
            2 -> "紫色"
            3 -> "橙色"
            else -> ""
        }
        val rateMultiple = when (rateMap.values.toList()[0]) {
            1 -> "不变"
            2 -> "翻倍"
            3 -> "三倍"
            4 -> "四倍"
            5 -> "五倍"
            6 -> "六倍"
            else -> ""
        }
        // For example, TIMES with 35 gives {2 to 3}, which yields 抽到紫色概率三倍.
        return "抽到${rateGrade}概率$rateMultiple"
    }

    /**
     * Returns one entry that maps a fixed grade to a multiplier. TIMES always uses grade 2 and
     * achievement grade 3, while the value picks a multiplier from 1 to 6 at the thresholds 10,
     * 30, 50, 70 and 100. Values below 10, including negatives, give 1, and any other type gives
     * an empty map.
     */
    fun getRateMap(type: String, value: Int): HashMap<Int,Int> {

        if(type == "TIMES"){
            // The ranges do not overlap, so the boundary value 70 falls in 70 until 100 and gets
            // multiplier 5.
            return when(value){
                in 100..Int.MAX_VALUE -> hashMapOf(2 to 6)
                in 70 until 100 -> hashMapOf(2 to 5)
                in 50 until 70 -> hashMapOf(2 to 4)
                in 30 until 50 -> hashMapOf(2 to 3)
                in 10 until 30 -> hashMapOf(2 to 2)
                else -> hashMapOf(2 to 1)
            }
        }
        if(type == "achievement"){
            return when(value){
                in 100..Int.MAX_VALUE -> hashMapOf(3 to 6)
                in 70 until 100 -> hashMapOf(3 to 5)
                in 50 until 70 -> hashMapOf(3 to 4)
                in 30 until 50 -> hashMapOf(3 to 3)
                in 10 until 30 -> hashMapOf(3 to 2)
                else -> hashMapOf(3 to 1)
            }
        }

        return HashMap()
    }

    /**
     * Any grade outside 0 to 3 leaves the view's current background unchanged.
     */
    fun setGradeBackground(view: View, value: Int) {

        when(value){
            0 -> {
                // 白色
                view.background = ResourcesCompat.getDrawable(view.resources,R.drawable.shape_achievement_grade0, null)
            }
            1 -> {
                // 蓝色
                view.background = ResourcesCompat.getDrawable(view.resources,R.drawable.shape_achievement_grade1, null)
            }
            2 -> {
                // 紫色
                view.background = ResourcesCompat.getDrawable(view.resources,R.drawable.shape_achievement_grade2, null)
            }
            3 -> {
                // 橙色
                view.background = ResourcesCompat.getDrawable(view.resources,R.drawable.shape_achievement_grade3, null)
            }
        }
    }

    /**
     * Thresholds depend on the type: TIMES and achievement use 10/50/100, talent uses 30/60/90,
     * and event uses 20/40/60. For example, event 45 gives 2 (purple), and any unknown type gives
     * 0.
     */
    fun getGrade(type: String, value: Int): Int {
        /**
         * 成就稀有度:
         *      1.当值小于10时，为白色。
         *      2.当值在10~49时，为蓝色。
         *      3.当值在50~99时，为紫色。
         *      4.当值大于等于100时，为橙色。
         */
        val grade: Int = when(type) {
            "TIMES", "achievement" -> {
                // 次数或成就
                when(value){
                    in 100..Int.MAX_VALUE -> {
                        // 橙
                        3
                    }
                    in 50 until 100 -> {
                        // 紫
                        2
                    }
                    in 10 until 50 -> {
                        //蓝
                        1
                    }
                    else -> {
                        // 白
                        0
                    }
                }
            }
            "talent" -> {
                when(value){
                    in 90..Int.MAX_VALUE -> {
                        // 橙
                        3
                    }
                    in 60 until 90 -> {
                        // 紫
                        2
                    }
                    in 30 until 60 -> {
                        //蓝
                        1
                    }
                    else -> {
                        // 白
                        0
                    }
                }
            }
            "event" -> {
                when(value){
                    in 60..Int.MAX_VALUE -> {
                        // 橙
                        3
                    }
                    in 40 until 60 -> {
                        // 紫
                        2
                    }
                    in 20 until 40 -> {
                        //蓝
                        1
                    }
                    else -> {
                        // 白
                        0
                    }
                }
            }
            else -> {
                // 其他类型
                0
            }
        }
        return grade
    }
}
