/*
 * One GradeTable band: its min, judge text, grade and optional desc.
 */
package com.calsalix.lib_restart

data class SummaryBean(
    val min: Int,
    val judge: String,
    val grade: Int,
    var desc: String?=null
)
