/*
 * Loads the age, talents, events and achievement JSON assets through the LifeManager singleton and
 * fills its managers' maps: propertyManager.ages, talentManager.entries, eventManager.events and
 * achievementManager.achievements. Each asset is parsed by loadJson into a LinkedTreeMap, and
 * fields are read with getStringValue and getMapValue, which give "" or an empty map for missing
 * keys. It has to run before getEventChain or resolveTalents, because both look entries up with !!
 * and throw on a missing id.
 */
package com.calsalix.lib_restart

import android.util.Log
import com.google.gson.internal.LinkedTreeMap
import byte0.NumberUtils

fun fetchData() {

    val lifeManager = LifeManager.getInstance()
    val talentManager = lifeManager.talentManager
    val propertyManager = lifeManager.propertyManager

    val ageData = lifeManager.loadJson("age") // 年龄
    Log.d("PropertyManager::", "initAge: start init")
    ageData.forEach { (key, value) ->
        var ageEvents = ArrayList<ArrayList<Double>>()
        // Only a map entry with an "event" list yields age events; any other shape gives an empty
        // list.
        val ageEventData = if (value is LinkedTreeMap<*, *> && value.contains("event") && value["event"] is ArrayList<*>) {
            value["event"] as ArrayList<Any>
        } else {
            arrayListOf()
        }
        // map is used only for its side effect of filling ageEvents; its result is discarded.
        ageEventData.map {
            val temp = ArrayList<Double>()
            temp.addAll(it.toString().split("*").map { it.toDouble() })
            // A lone value is padded, so "1001" becomes [1001.0, 1.0] and every entry has at least
            // two numbers.
            if (temp.size == 1) {
                temp.add(1.0)
            }
            ageEvents.add(temp)
        }

        val ageEntry = PropertyData(
            NumberUtils.toInt(key),
            ageEvents
        )
        // Age data is stored in the ages map of PlayerStats, keyed by the age string.
        propertyManager.ages[key] = ageEntry
    }
    Log.d("PropertyManager::", "initAge: end init!")

    val talentsData = lifeManager.loadJson("talents") // 天赋
    // 生成天赋名称及效果列表
    talentsData.forEach { (key, value) ->
        val talent = GameEvent(
            NumberUtils.toInt(LifeManager.getStringValue("id", value)),
            NumberUtils.toInt(LifeManager.getStringValue("grade", value)),
            LifeManager.getStringValue("name", value),
            LifeManager.getStringValue("description", value),
            LifeManager.getStringValue("condition", value),
            LifeManager.getMapValue("effect", value),
            1,
            0
        )

        // 从条件中获取如果当前天赋出现时，天赋的权重
        // 天赋也可以具有权重
        val condition = talent.condition
        if (condition.isNotEmpty()) {
            // The group captures the comma list after "AGE?[". The weight becomes the character
            // length of its second element, so "AGE?[10,20]" gives ["10","20"] and weight 2. With
            // several matches, the last qualifying one wins. With fewer than two elements, the
            // weight keeps the value given to the constructor.
            val pattern = """AGE\?\[([0-9,]+)]""".toRegex()
            val matches = pattern.findAll(condition)
            for (match in matches) {
                if (match.groupValues.size > 1) {
                    val ages = match.groupValues[1].split(",")
                    if (ages.size > 1) {
                        talent.weight = ages[1].length
                    }
                }
            }
        }

        // 只支持单状态，如果有多状态选项需要更改 status 的类型
        val statusData = if (value is LinkedTreeMap<*, *> && value.contains("status")) value["status"].toString() else ""
        // A missing "status" passes "" to toInt. Only one status value per talent is kept.
        talent.status = NumberUtils.toInt(statusData)

        // Keyed by the JSON key string, which resolveTalents later looks up with the id string it
        // holds in TLT.
        talentManager.entries[key] = talent
    }
    Log.d("TalentsManager::", "init finish!!")

    /**
     * events.json
     * @key 事件id
     * @value id
     * @value branch -> List，每项为 "触发条件:接续事件id"
     * @value event
     * @value include
     * @value exclude
     * @value postEvent
     * @value NoRandom
     * @value effect -> map
     */
    lifeManager.eventManager.run {
        val eventData = lifeManager.loadJson("events")
        Log.d("EventManager::", "initEvent: start init")
        eventData.forEach { (key, value) ->
            // event 对应分支是否存在
            val branchData = if (value is LinkedTreeMap<*, *> && value.contains("branch") && value["branch"] is ArrayList<*>) value["branch"] as ArrayList<Any> else arrayListOf()
            // Each branch becomes [condition String, next id Int], the shape getEventChain reads
            // back with tempBranch[0] and tempBranch[1].
            val branches = ArrayList<ArrayList<Any>>()
            branchData.forEach { item ->
                // item 格式为 "触发条件:接续事件id"
                val parts = item.toString().split(":")
                val child = ArrayList<Any>()
                child.add(parts[0])
                // A branch item without ":" has no parts[1] and throws IndexOutOfBoundsException.
                child.add(NumberUtils.toInt(parts[1]))
                branches.add(child)
            }
            val event = EventData(
                NumberUtils.toInt(LifeManager.getStringValue("id", value)),
                LifeManager.getStringValue("event", value),
                LifeManager.getStringValue("include", value),
                LifeManager.getStringValue("exclude", value),
                LifeManager.getStringValue("postEvent", value),
                LifeManager.getStringValue("NoRandom", value),
                LifeManager.getMapValue("effect", value),
                branches,
            )
            // Unlike ages and talents, events are keyed by Int, matching getEventChain's
            // events.get(eventId).
            events[NumberUtils.toInt(key)] = event
        }
        Log.d("EventManager::", "initEvent: finish")

    }

    lifeManager.achievementManager.run {
        val achievementData = lifeManager.loadJson("achievement")
        achievementData.forEach { (key, value) ->
            val achievement = Achievement(
                NumberUtils.toInt(LifeManager.getStringValue("id", value)),
                LifeManager.getStringValue("name", value),
                LifeManager.getStringValue("description", value),
                NumberUtils.toInt(LifeManager.getStringValue("grade", value)),
                LifeManager.getStringValue("condition", value),
                NumberUtils.toInt(LifeManager.getStringValue("hide", value)),
                LifeManager.getStringValue("opportunity", value),
                false,
            )
            // Achievements are keyed by the JSON key string. The final false argument is passed to
            // every entry.
            achievements[key] = achievement
        }
        // The logged count is the number of distinct keys loaded.
        Log.d("AchievementManager::", "init finish!! ${achievements.keys.size}")
    }
}
