package com.calsalix.lib_restart

/**
 * 内容数据类，包含类型、描述以及后续事件。
 *
 * @param type 类型。
 * @param desc 描述。
 * @param postEvent 后续事件，可能为空。
 */
data class EventResult(val type: String, val desc: String, val postEvent: String?) {

    /**
     * Prints under the label ContentBean rather than the class name.
     */
    override fun toString(): String =
        "ContentBean(type=$type, desc=$desc, postEvent=$postEvent)"
}
