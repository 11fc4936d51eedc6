/*
 * Holds a talent's type, name, grade and description, and its toString labels it ContentBean1.
 */
package com.calsalix.lib_restart

/**
 * 内容数据类
 *
 * 包括类型、名称、等级和描述
 */
data class TalentResult(val type: String, val name: String, val grade: Int, val desc: String) {

    override fun toString(): String =
        "ContentBean1(type=$type, name=$name, grade=$grade, desc=$desc)"
}
