/*
 * Assistant categories, each carrying the label shown for it.
 */
package com.ixmerel.cp.bean

/**
 * ai助理分类
 */
enum class AiAssistantCategory(val value: String) {
    WHOLE("全部"),
    WORK("工作助理"),
    ENTERTAINMENT("娱乐助理"),
    LEARN("学习助理"),
}
