/*
 * Gives each stat key that getStat answers (SUM, STR, INT, AGE, CHR, MNY, SPR) a list of
 * SummaryBean bands. In every list, min starts at 0 and rises strictly, while grade never falls
 * and stays in 0..3. STR and INT have extra bands above 11, and AGE runs to 500, while CHR, MNY
 * and SPR stop at 11. The table is one shared, mutable companion map and no entry sets desc, so
 * setting desc on a bean changes it for every reader.
 */
package com.calsalix.lib_restart

class GradeTable {
    companion object {
        /**
         * Read as lower bounds, a value takes the last band whose min it reaches: STR 8 falls in
         * the band starting at 7 with grade 1, and a SUM of 80 falls in the band starting at 80. A
         * SUM of 40 stays in the first band, since the next one starts at 41.
         */
        val gradeTables = hashMapOf(
            "SUM" to arrayListOf(
                SummaryBean(0, "地狱", 0),
                SummaryBean(41, "折磨", 0),
                SummaryBean(50, "不佳", 0),
                SummaryBean(60, "普通", 0),
                SummaryBean(80, "优秀", 1),
                SummaryBean(100, "罕见", 2),
                SummaryBean(110, "逆天", 3),
                SummaryBean(120, "传说", 3),
            ),
            "STR" to arrayListOf(
                SummaryBean(0, "地狱", 0),
                SummaryBean(1, "折磨", 0),
                SummaryBean(2, "不佳", 0),
                SummaryBean(4, "普通", 0),
                SummaryBean(7, "优秀", 1),
                SummaryBean(9, "罕见", 2),
                SummaryBean(11, "逆天", 3),
                SummaryBean(21, "凝气", 3),
                SummaryBean(101, "筑基", 3),
                SummaryBean(401, "金丹", 3),
                SummaryBean(1001, "元婴", 3),
                SummaryBean(2001, "仙体", 3),
            ),
            "INT" to arrayListOf(
                SummaryBean(0, "地狱", 0),
                SummaryBean(1, "折磨", 0),
                SummaryBean(2, "不佳", 0),
                SummaryBean(4, "普通", 0),
                SummaryBean(7, "优秀", 1),
                SummaryBean(9, "罕见", 2),
                SummaryBean(11, "逆天", 3),
                SummaryBean(21, "识海", 3),
                SummaryBean(131, "元神", 3),
                SummaryBean(501, "仙魂", 3),
            ),
            "AGE" to arrayListOf(
                SummaryBean(0, "胎死腹中", 0),
                SummaryBean(1, "早夭", 0),
                SummaryBean(10, "少年", 0),
                SummaryBean(18, "盛年", 0),
                SummaryBean(40, "中年", 0),
                SummaryBean(60, "花甲", 1),
                SummaryBean(70, "古稀", 1),
                SummaryBean(80, "杖朝", 2),
                SummaryBean(90, "南山", 2),
                SummaryBean(95, "不老", 3),
                SummaryBean(100, "修仙", 3),
                SummaryBean(500, "仙寿", 3),
            ),
            "CHR" to arrayListOf(
                SummaryBean(0, "地狱", 0),
                SummaryBean(1, "折磨", 0),
                SummaryBean(2, "不佳", 0),
                SummaryBean(4, "普通", 0),
                SummaryBean(7, "优秀", 1),
                SummaryBean(9, "罕见", 2),
                SummaryBean(11, "逆天", 3),
            ),
            "MNY" to arrayListOf(
                SummaryBean(0, "地狱", 0),
                SummaryBean(1, "折磨", 0),
                SummaryBean(2, "不佳", 0),
                SummaryBean(4, "普通", 0),
                SummaryBean(7, "优秀", 1),
                SummaryBean(9, "罕见", 2),
                SummaryBean(11, "逆天", 3),
            ),
            "SPR" to arrayListOf(
                SummaryBean(0, "地狱", 0),
                SummaryBean(1, "折磨", 0),
                SummaryBean(2, "不佳", 0),
                SummaryBean(4, "普通", 0),
                SummaryBean(7, "优秀", 1),
                SummaryBean(9, "罕见", 2),
                SummaryBean(11, "逆天", 3),
            ),
        )
    }
}
