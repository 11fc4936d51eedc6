/*
 * Evaluates condition strings against PlayerStats. checkCondition splits text such as
 * "A>1&(B?[1,2]|C>=5)" into nested lists of comparisons with separate "&" and "|" elements, and
 * evaluateConditions then walks those lists recursively. Each comparison reads one stat by key and
 * tests it with =, !=, >, >=, < or <=, or with the list operators ? (any of) and ! (none of).
 */
package com.calsalix.lib_restart

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.calsalix.lib_restart.utils.GsonManager
import byte0.NumberUtils

object ConditionChecker {

    /**
     * 条件检查函数
     * 用于根据输入的条件字符串 `condition`，使用 `propertyManager` 中的属性值检查条件的真值。
     * 此函数的主要功能包括解析条件字符串，拆分为条件列表，然后评估每个条件。
     *
     * @param propertyManager 提供属性值的管理器，用于参考计算。
     * @param condition 包含多个条件的字符串，在此函数中将被拆分并进行评估。
     * @return 一个布尔值，表示条件是否被满足。
     */
    fun checkCondition(propertyManager: PlayerStats, condition: String): Boolean {
        // conditionList is the root group, and conditionBuilder always points at the innermost
        // open group, which is the head of groupStack.
        val conditionList: MutableList<Any> = mutableListOf()
        var index = 0
        val length = condition.length
        var conditionBuilder = conditionList

        // 括号嵌套层级的栈，栈顶为当前正在填充的条件列表
        val groupStack = mutableListOf<MutableList<Any>>()
            .apply{add(0,conditionList)}

        // 判断&|运算符的位置，结果是切割出全部条件
        // 预处理，根据'('')'将整个condition分割成List<List<String>>，注意嵌套
        // 没有括号的条件，亦处理为List<List<String>>，只是最外层
        fun addSegment(cut:Int) {
            // Appends the trimmed text between index and cut to the current group, then moves
            // index to cut. Nothing is added only when index has already reached cut.
            if (index < cut) {
                conditionBuilder.add(
                    condition.substring(index, cut)
                        .trim()
                )
            }
            index = cut
        }

        for (i in 0 until length) {
            when (condition[i]) {
                '(' -> {
                    // 处理'('的情况
                    addSegment(i)
                    index++
                    conditionBuilder = mutableListOf<Any>()
                        .apply{groupStack[0].add(this)}
                    // The new group is first attached as one element of its enclosing group, then
                    // pushed so that later segments fill it. For example, "A>1&(B<2)" becomes
                    // ["A>1", "&", ["B<2"]].
                    groupStack.add(0, conditionBuilder)
                }

                ')' -> {
                    // 处理')'的情况
                    addSegment(i)
                    index++
                    groupStack.removeAt(0)
                    conditionBuilder = groupStack[0]
                }

                '&', '|' -> {
                    // 处理'&'或'|'的情况
                    addSegment(i)
                    // The second call stores the operator character alone, so each group
                    // alternates operand, operator, operand.
                    addSegment(i + 1)
                }
            }
        }
        // 加入最后一段条件
        addSegment(length)

        // Unclosed '(' groups are already linked into conditionList, so they are evaluated as if
        // closed at the end.
        return evaluateConditions(propertyManager, conditionList)
    }

    /**
     * 评估条件的函数
     * 接收条件管理器和条件列表，判断条件是否满足。
     *
     * @param propertyManager 属性管理器，用于获取玩家属性等信息。
     * @param conditions 条件列表，可以是多级嵌套列表形式，用于支持复杂的条件判断逻辑。
     * @return 如果条件满足，则返回true；否则返回false。
     * @throws ClassCastException 如果条件列表的格式不符合预期，可能会抛出此异常。
     */
    fun evaluateConditions(propertyManager: PlayerStats, conditions: Any): Boolean {
        if (conditions !is ArrayList<*>) {
            val property: String =  conditions.toString()
            Log.d("ConditionManager::", "checkProp: $property")
            val length = property.length
            // The first of > < ! ? = marks the operator, and a following '=' makes it two
            // characters. For example, "X>=3" gives key X, operator >= and value 3.
            val index = Regex("[><!?=]").find(property)!!.range.first
            val operator = StringBuilder().apply {
                append(property[index])
                if (property[index + 1] == '=') {
                    append('=')
                }
            }.toString()

            val key = property.substring(0, index)
            val value = property.substring(index + operator.length, length)

            // 和当前属性比较，propValue 为当前属性值，compare 为比较值
            val propValue: Any? = propertyManager.getStat(key)
            // A value starting with '[' is parsed as a JSON string list, and each item is
            // converted with NumberUtils.toInt. Any other value must parse with toInt.
            val compare: Any = if (value[0] == '[') {
                // 数组形式，逐个转换成数字
                GsonManager.instance.fromJson<ArrayList<String>>(
                    value,
                    TypeToken.getParameterized(List::class.java, String::class.java).type
                ).map {
                    NumberUtils.toInt(it)
                }
            } else {
                // 转换成数字
                value.toInt()
            }
            when (operator) {
                "=" -> {
                    return if(propValue is ArrayList<*>){
                        propValue.contains(compare.toString())
                    }else{
                        propValue.toString() == compare.toString()
                    }
                }
                "!=" -> {
                    return if(propValue is ArrayList<*>){
                        !propValue.contains(compare.toString())
                    }else{
                        propValue.toString() != compare.toString()
                    }
                }
                "!" -> {
                    // ! is true only when no item of a list stat, or the single stat, converts to
                    // a number in the bracketed list. A non-list compare gives true for a list
                    // stat and false otherwise.
                    if (propValue is ArrayList<*>) {
                        for (item in propValue) {
                            if (compare is ArrayList<*>) {
                                if (compare.contains(NumberUtils.toInt(item))) {
                                    return false
                                }
                            }
                        }
                        return true
                    } else {
                        if (compare is ArrayList<*>) {
                            if (!compare.contains(NumberUtils.toInt(propValue))) {
                                return true
                            }
                        }
                        return false
                    }
                }
                "?" -> {
                    // ? is true as soon as one converted item appears in the bracketed list, and
                    // false when compare is not a list.
                    if (propValue is ArrayList<*>) {
                        for (item in propValue) {
                            if (compare is ArrayList<*>) {
                                if (compare.contains(NumberUtils.toInt(item))) {
                                    return true
                                }
                            }
                        }
                        return false
                    } else {
                        if (compare is ArrayList<*>) {
                            if (compare.contains(NumberUtils.toInt(propValue))) {
                                return true
                            }
                        }
                        return false
                    }
                }
                ">" -> {
                    if (NumberUtils.toInt(propValue) > compare as Int) {
                        return true
                    }
                    return false
                }
                ">=" -> {
                    if (NumberUtils.toInt(propValue) >= compare as Int) {
                        return true
                    }
                    return false
                }
                "<" -> {
                    if (NumberUtils.toInt(propValue) < compare as Int) {
                        return true
                    }
                    return false
                }
                "<=" -> {
                    if (NumberUtils.toInt(propValue) <= compare as Int) {
                        return true
                    }
                    return false
                }
                else ->{
                    return false
                }
            }
        } else {
            // An empty group, such as one from "()", counts as true.
            if (conditions.size == 0) {
                return true
            }
            if (conditions.size == 1) {
                return evaluateConditions(propertyManager,conditions[0]!!)
            }

            // 递归合并条件
            var result = evaluateConditions(propertyManager,conditions[0]!!)
            var i = 1
            while (i < conditions.size) {
                val operator = conditions[i]
                if (operator == "&") {
                    if (result) {
                        result = evaluateConditions(propertyManager,conditions[i + 1]!!)
                    }
                } else if (operator == "|") {
                    if (result) {
                        return true
                    }
                    result = evaluateConditions(propertyManager,conditions[i + 1]!!)
                } else {
                    // A nested group directly after an operand, as in "A>1(B<2)", lands in an
                    // operator slot and makes the whole group false.
                    return false
                }
                i += 2
            }
            return result
        }
    }

}
