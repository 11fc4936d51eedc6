/*
 * LifeManager is a lazily created singleton that owns the four managers filled by fetchData and
 * plays out a life against propertyManager. getEventChain resolves an event's first matching
 * branch or its postEvent, applying the effects as it goes and recursing into follow-ups.
 * resolveTalents fires owned talents whose trigger count in triggerTalents is still below their
 * weight and whose condition holds. These counts last across calls until resetPropertySet clears
 * them. loadJson reads an asset into Gson maps, and the companion's helpers pull typed fields out
 * of those maps and choose talent item backgrounds by grade.
 */
package com.calsalix.lib_restart

import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.calsalix.lib_restart.utils.GsonManager
import byte0.NumberUtils
import com.calsalix.lib_restart.fragment.SetPropertyFragmentRestart
import java.io.BufferedReader
import java.io.InputStreamReader

class LifeManager {

    val talentManager = KeyedStore()
    val propertyManager = PlayerStats()
    val eventManager = EventManager()
    val achievementManager = AchievementManager()

    /**
     * Maps a talent id string to how many times it has fired, compared against the talent's
     * weight.
     */
    private val triggerTalents = HashMap<String, Int>()
    /**
     * Holds the points chosen on the property screen (0..3: CHR, INT, STR, MNY)
     * for the run to start with.
     */
    val propertyPoints = HashMap<Int, Int>()

    /**
     * Returns the chain in the order it happens: the entry for eventId goes before the entries of
     * its follow-ups, so A->B gives [A, B].
     */
    fun getEventChain(eventId: Int): ArrayList<EventResult> {
        // An id absent from events throws NullPointerException here.
        var event = eventManager.events.get(eventId)!!
        // An empty map means "no branch matched yet", checked after the loop.
        var eventResult: Map<String, Any> = emptyMap()
        if (event.branches.isNotEmpty()) {
            // 存在分支时进入判断
            // 分支格式为 [[条件, 下一个事件],...]
            for (branch in event.branches) {
                if (branch is ArrayList<*>) {
                    val tempBranch = branch as ArrayList<Any>
                    val condition = tempBranch[0].toString()
                    val next = NumberUtils.toInt(tempBranch[1])
                    // The first branch whose condition holds wins, and later branches are not
                    // evaluated.
                    if(ConditionChecker.checkCondition(propertyManager,condition)) {
                        // 条件满足时设置next
                        eventResult = mapOf(
                            "effect" to event.effect,
                            "next" to next,
                            "desc" to event.event,
                        )
                        break
                    }
                }
            }
            // When no branch condition holds, the result falls back to the postEvent form, the
            // same as an event with no branches.
            if (eventResult.isEmpty()) {
                // 分支中没有一个条件满足
                eventResult = mapOf(
                    "effect" to event.effect,
                    "postEvent" to event.postEvent,
                    "desc" to event.event,
                )
            }
        } else {
            // 不存在分支时，默认后续事件为 postEvent
            eventResult = mapOf(
                "effect" to event.effect,
                "postEvent" to event.postEvent,
                "desc" to event.event,
            )
        }
        // "next" exists only when a branch matched, and "postEvent" only when none did, so an item
        // carries either a recursion or a postEvent string, never both.
        val nextEvent: Int? = eventResult["next"] as Int?
        val postEvent: String? = if (eventResult.containsKey("postEvent")) eventResult["postEvent"].toString() else null
        val effect = eventResult["effect"] as LinkedTreeMap<Any, Any>
        val desc = eventResult["desc"] as String
        // EVT is recorded and effects are applied before recursing, so branch conditions of the
        // follow-up event see this event and its effects.
        propertyManager.addValue("EVT", eventId)
        propertyManager.applyEffects(effect)
        val eventResultItem = EventResult("EVT",desc,postEvent)
        // Example: A's branch leads to B, and B has no matching branch. The result is
        // [EventResult(A.desc, null), EventResult(B.desc, B.postEvent)].
        if (nextEvent != null) {
            val node = getEventChain(nextEvent)
            node.add(0, eventResultItem)
            return node
        }
        return arrayListOf(eventResultItem)
    }

    fun resolveTalents(initials: ArrayList<Int>?): ArrayList<TalentResult> {
        initials?.apply {
            propertyManager.addValue("TLT",this)
        }

        var resultList = ArrayList<TalentResult>()
        // The TLT list is cast to ArrayList<String>, and talent ids are handled as strings
        // throughout.
        var ownedTalents = propertyManager.stats["TLT"] as ArrayList<String>
        var pendingTalents = ArrayList<String>()
        // Pending talents are picked before any fires, so count increments later in this call do
        // not change which talents are tried.
        for (talent in ownedTalents) {
            // With weight 2, a talent fires in at most two calls before a reset. An id missing
            // from entries throws here.
            if (this.getTriggerCount(talent) < talentManager.entries[talent]!!.weight) {
                pendingTalents.add(talent)
            }
        }
        for (item in pendingTalents) {
            Log.d("LifeManager::","doTalent: "+item)
            val trueId = NumberUtils.toInt(item)
            // The id goes through toInt and back to text, so the lookup uses the normalized form
            // while the weight check above uses the raw string.
            val talent = talentManager.entries[trueId.toString()]!!
            // An empty condition fires the talent unconditionally.
            if (talent.condition.isNotEmpty()) {
                if(!ConditionChecker.checkCondition(propertyManager,talent.condition))continue
            }
            // The count rises only when the condition passes, so a talent whose condition fails
            // stays pending for later calls.
            triggerTalents[item] = this.getTriggerCount(item) + 1
            resultList.add(TalentResult("TLT",talent.name,talent.grade,talent.desc))
            // Effects apply in list order, so a later talent's condition in the same call sees
            // earlier talents' effects.
            if (talent.effect.isNotEmpty()) {
                propertyManager.applyEffects(talent.effect)
            }
        }
        return resultList
    }


    fun getTriggerCount(talentId: String): Int {
        // A talent that has never fired counts as 0.
        return this.triggerTalents.get(talentId) ?: 0
    }

    /**
     * A new run starts on the property screen: its talents may fire again, and the stored points
     * become the screen's starting (zero) values.
     */
    fun resetPropertySet(fragment: SetPropertyFragmentRestart) {
        triggerTalents.clear()
        // Clearing first drops any key that fragment.pointValues no longer contains.
        propertyPoints.clear()
        propertyPoints.putAll(fragment.pointValues)
    }

    fun loadJson(fileName: String): LinkedTreeMap<String, Any> {
        //将json数据变成字符串
        val context = LifeViewModel.appContext
        val stringBuilder = StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager = context.assets
            //通过管理器打开文件并读取
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open("$fileName.json"),
                    "utf-8"
                )
            )
            var line = bf.readLine()
            while (line != null) {
                if (line.isNotEmpty()) {
                    // Lines are joined without separators, and blank lines are skipped.
                    stringBuilder.append(line)
                }
                line = bf.readLine()
            }
            bf.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val gson = GsonManager.instance
        // Gson deserializes a Map type as LinkedTreeMap, with nested objects as LinkedTreeMap,
        // arrays as ArrayList and numbers as Double. This is why callers test values against those
        // types.
        val typeOfHashMap = TypeToken.getParameterized(Map::class.java, String::class.java, Any::class.java).type
        val data = gson.fromJson<LinkedTreeMap<String, Any>>(stringBuilder.toString(), typeOfHashMap)
        return data
    }

    companion object {
        /**
         * by lazy initializes under synchronization by default, so concurrent first calls share
         * one instance.
         */
        private val lazyInstance by lazy { LifeManager() }

        fun getInstance(): LifeManager {
            return lazyInstance
        }

        /**
         * Returns "" when data is not a map or lacks the key. Numbers come back as Double text, so
         * 3 yields "3.0".
         */
        fun getStringValue(key: String, data: Any): String {
            var value = ""
            if (data is LinkedTreeMap<*, *>) {
                val rawMap = data as LinkedTreeMap<Any, Any>
                if (rawMap.containsKey(key)) {
                    value = rawMap[key].toString()
                }
            }
            return value
        }

        /**
         * Returns a fresh empty map unless the key holds an object, in which case the map inside
         * data itself is returned without a copy.
         */
        fun getMapValue(key: String, data: Any): LinkedTreeMap<Any, Any> {
            var map = LinkedTreeMap<Any, Any>()
            if (data is LinkedTreeMap<*, *>) {
                val rawMap = data as LinkedTreeMap<Any, Any>
                if (rawMap.containsKey(key) && rawMap[key] is LinkedTreeMap<*, *>) {
                    map = rawMap[key] as LinkedTreeMap<Any, Any>
                }
            }
            return map
        }


        /**
         * Grade 0 switches between the selected and normal shapes. Grades 1 to 3 get a fixed shape
         * whatever isSelect is, and any other grade leaves the background unchanged.
         */
        fun setTalentItemBackground(view: View, isSelect: Boolean,grade: Int) {
            Log.d("LifeManager::","updateTalentItemBg: grade: "+grade)
            // grade对应的值为背景选择器的值 0为默认
            when(grade) {
                0 -> {
                    view.background = ResourcesCompat.getDrawable(
                        view.resources,
                        if (isSelect) R.drawable.shape_talent_item_selected else R.drawable.shape_talent_item_normal,
                        null
                    )
                }
                1 -> {
                    view.background = ResourcesCompat.getDrawable(
                        view.resources,
                        R.drawable.shape_talent_item_grade1,
                        null
                    )
                }
                2 -> {
                    view.background = ResourcesCompat.getDrawable(
                        view.resources,
                        R.drawable.shape_talent_item_grade2,
                        null
                    )
                }
                3 -> {
                    view.background = ResourcesCompat.getDrawable(
                        view.resources,
                        R.drawable.shape_talent_item_grade3,
                        null
                    )
                }
            }
        }

    }

}
