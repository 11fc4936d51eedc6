/*
 * Keeps a run's numbers and id lists in stats. applyEffects hands each effect entry to addValue,
 * which either adds to a numeric key, letting updateBounds widen its L/H pair, or appends a text
 * id to TLT or EVT and passes it to recordEvent for the all-time lists in MMKV. getStat reads
 * everything back, working out the H/L, count and SUM keys from stored values. initDefaults must
 * fill stats first, because the numeric paths read their keys with !!.
 */
package com.calsalix.lib_restart

import byte0.NumberUtils
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.calsalix.lib_restart.utils.GsonManager
import com.tencent.mmkv.MMKV
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * Holds one run's stats in a string-keyed map; per-run values live in stats, while EXT, TMS and
 * the AEVT/ATLT/ACHV lists persist in the default MMKV store.
 */
class PlayerStats {

    /**
     * Holds Int values for the numeric keys and the L/H bounds, and ArrayList<String> for TLT and
     * EVT.
     */
    val stats = HashMap<String, Any?>()

    val ages: HashMap<String, PropertyData> = HashMap<String, PropertyData>()

    companion object {
        // applyEffects replaces an RDM effect key with one entry of this list, drawn uniformly.
        val randomPool = hashMapOf(
            "RDM" to arrayListOf("CHR", "INT", "STR", "MNY", "SPR")
        )

        // Copies ArrayList and HashMap recursively, reusing map keys, and returns anything else
        // itself; getStat uses it so callers can change a returned list without touching stats.
        @Suppress("UNCHECKED_CAST")
        fun deepCopy(obj: Any): Any {
            return when (obj) {
                is ArrayList<*> -> ArrayList((obj as List<Any>).map { deepCopy(it) })
                is HashMap<*, *> -> HashMap((obj as Map<Any, Any>).mapValues { deepCopy(it.value) })
                else -> obj
            }
        }
    }

    init {
        // Runs before any other call, since addValue, updateBounds and getStat would throw on a
        // missing key.
        initDefaults()
    }

    /**
     * TLT, EVT, the L/H keys and unknown keys are ignored without error. LIF has no bounds, so
     * updateBounds returns at once for it.
     */
    fun setStat(key: String, value: Any) {
        when (key) {
            "AGE", "STR", "INT", "CHR", "MNY", "SPR", "LIF" -> {
                stats[key] = NumberUtils.toInt(value)
                updateBounds(key, NumberUtils.toInt(stats[key]!!))
            }

            "EXT" -> MMKV.defaultMMKV().encode("extentTalent", value.toString())

            "TMS" -> MMKV.defaultMMKV().encode("RETRY_COUNT", NumberUtils.toInt(value))
        }
    }

    /**
     * Numeric keys add value parsed from its text, so 3 or "3" work while "3.5" throws
     * NumberFormatException; STR 2 plus 3 gives 5 and raises HSTR to at least 5.
     */
    @Suppress("UNCHECKED_CAST")
    fun addValue(key: String, value: Any) {
        // A list value is applied item by item, so [1001, 1002] on TLT acts like two calls.
        if (value is ArrayList<*>) {
            (value as ArrayList<Any>).forEach { addValue(key, it) }
            return
        }
        when (key) {
            "AGE", "STR", "INT", "CHR", "MNY", "SPR", "LIF" -> {
                stats[key] = (stats[key]!! as Int) + value.toString().toInt()
                updateBounds(key, stats[key]!! as Int)
            }

            "TMS" -> {
                // TMS is the play count kept across runs, the one the summary screen adds to.
                setStat(key, NumberUtils.toInt(getStat(key)) + value.toString().toInt())
            }

            "TLT", "EVT" -> {
                val list = stats[key]!!
                if (value is Int && value < 0) {
                    if (list is ArrayList<*>) {
                        val index = (list as ArrayList<Any>).indexOf(value.toString())
                        if (index != -1) {
                            list.removeAt(index)
                        }
                    }
                }
                if (list is ArrayList<*>) {
                    // The list holds text, so the value is compared as text and an Int already
                    // stored is not added again.
                    if (!(list as ArrayList<Any>).contains(value.toString())) {
                        list.add(value.toString())
                    }
                }
                // Runs even when the id was already listed; recordEvent does its own duplicate
                // check.
                recordEvent(key, value.toString())
            }
        }
    }

    /**
     * Each value passes through NumberUtils.toInt, so TLT and EVT ids arrive as Int and are stored
     * as their text.
     */
    fun applyEffects(effects: LinkedTreeMap<Any, Any>) {
        for ((key, value) in effects) {
            val statKey = if (key.toString() == "RDM") {
                // Math.random() is below 1, so the index stays in 0..4; 0.47 * 5 = 2.35 floors to
                // 2, picking MNY.
                randomPool["RDM"]!![floor(Math.random() * randomPool["RDM"]!!.size).toInt()]
            } else {
                key.toString()
            }
            addValue(statKey, NumberUtils.toInt(value))
        }
    }

    /**
     * EVT and TLT ids enter AEVT and ATLT once each. ACHV entries are stored as id,millis with no
     * duplicate check, so CACHV counts repeats. Other types write nothing, and each write
     * re-encodes the whole JSON list.
     */
    fun recordEvent(type: String, id: String) {
        val targetKey = when (type) {
            "EVT" -> "AEVT"
            "TLT" -> "ATLT"
            "ACHV" -> {
                val list = loadList(type)
                list.add("$id,${System.currentTimeMillis()}")
                MMKV.defaultMMKV().encode(type, GsonManager.instance.toJson(list))
                return
            }

            else -> return
        }
        val list = loadList(targetKey)
        if (!list.contains(id)) {
            list.add(id)
            MMKV.defaultMMKV().encode(targetKey, GsonManager.instance.toJson(list))
        }
    }

    /**
     * Returns a new list each call. It is empty when the key is missing or blank, and also, after
     * printing the trace, when the JSON fails to parse; recordEvent then writes back only its new
     * entry.
     */
    fun loadList(key: String): ArrayList<String> {
        return try {
            val json = MMKV.defaultMMKV().decodeString(key, "") ?: ""
            if (json.length > 0) {
                GsonManager.instance.fromJson(
                    json, TypeToken.getParameterized(
                        List::class.java,
                        String::class.java
                    ).type
                )
            } else {
                arrayListOf()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            arrayListOf()
        }
    }

    /**
     * Unknown keys give "", which getStat answers with 0.
     */
    fun toBaseKey(key: String) = when (key) {
        "HAGE", "LAGE" -> "AGE"
        "HSTR", "LSTR" -> "STR"
        "HINT", "LINT" -> "INT"
        "HCHR", "LCHR" -> "CHR"
        "HMNY", "LMNY" -> "MNY"
        "HSPR", "LSPR" -> "SPR"
        "REVT" -> "AEVT"
        "RTLT" -> "ATLT"
        "CACHV" -> "ACHV"
        else -> ""
    }

    /**
     * Unknown keys return 0. The H and L keys fold in the current value, so HSTR stored as 7 with
     * STR now 5 gives 7.
     */
    fun getStat(key: String): Any {
        return when (key) {
            "TLT", "EVT", "AGE", "STR", "INT", "CHR", "MNY", "SPR", "LIF" -> {
                deepCopy(stats[key]!!)
            }

            "EXT" -> MMKV.defaultMMKV().decodeString("extentTalent", "") ?: ""

            "TMS" -> MMKV.defaultMMKV().decodeInt("RETRY_COUNT", 0)

            "AEVT", "ATLT", "ACHV" -> loadList(key)

            "REVT", "RTLT", "CACHV" -> {
                // Counts the persisted list; three AEVT ids give REVT 3.
                val valueBase = getStat(toBaseKey(key))
                if (valueBase is ArrayList<*>) {
                    valueBase.size
                } else {
                    0
                }
            }

            "HAGE", "HSTR", "HINT", "HCHR", "HMNY", "HSPR" -> {
                max(NumberUtils.toInt(stats[key]!!), NumberUtils.toInt(getStat(toBaseKey(key))))
            }

            "LAGE", "LSTR", "LINT", "LCHR", "LMNY", "LSPR" -> {
                min(NumberUtils.toInt(stats[key]!!), NumberUtils.toInt(getStat(toBaseKey(key))))
            }
            "SUM" -> {
                // (HCHR+HINT+HSTR+HMNY+HSPR)*2 + HAGE/2; e.g. all five stats at 5 and HAGE 60
                // give 25*2 + 30 = 80, on the scale of GradeTable's SUM bands (age is not doubled).
                NumberUtils.toInt(
                    floor(
                        (NumberUtils.toInt(getStat("HCHR"))
                                + NumberUtils.toInt(getStat("HINT"))
                                + NumberUtils.toInt(getStat("HSTR"))
                                + NumberUtils.toInt(getStat("HMNY"))
                                + NumberUtils.toInt(getStat("HSPR"))) * 2
                                + NumberUtils.toInt(getStat("HAGE")) / 2.0
                    )
                )
            }

            else -> 0
        }
    }

    fun updateBounds(key: String, value: Int) {
        // Destructuring takes the array's only element; keys without bounds return here unchanged.
        val (boundKeys) = arrayOf(
            when (key) {
                "AGE" -> arrayListOf("LAGE", "HAGE")
                "STR" -> arrayListOf("LSTR", "HSTR")
                "INT" -> arrayListOf("LINT", "HINT")
                "CHR" -> arrayListOf("LCHR", "HCHR")
                "MNY" -> arrayListOf("LMNY", "HMNY")
                "SPR" -> arrayListOf("LSPR", "HSPR")
                else -> return
            }
        )
        // Index 0 is the low bound and index 1 the high. From the defaults, STR 3 sets both to 3,
        // and a later STR 6 keeps LSTR 3 and sets HSTR 6.
        stats[boundKeys[0]] = min(NumberUtils.toInt(stats[boundKeys[0]]!!), value)
        stats[boundKeys[1]] = max(NumberUtils.toInt(stats[boundKeys[1]]!!), value)
    }

    /**
     * Resets only the stats map, with new empty TLT and EVT lists; the values held in MMKV stay.
     */
    fun initDefaults() {
        // This bypasses updateBounds, so HAGE reads max(MIN_VALUE, -1) = -1 until AGE is updated.
        stats["AGE"] = -1;
        stats["STR"] = 0
        stats["INT"] = 0
        stats["CHR"] = 0
        stats["MNY"] = 0
        stats["SPR"] = 0
        stats["LIF"] = 1
        stats["TLT"] = ArrayList<String>()
        stats["EVT"] = ArrayList<String>()
        // MAX_VALUE lows and MIN_VALUE highs make the first updateBounds call set both bounds to
        // the value.
        stats["LAGE"] = Int.MAX_VALUE
        stats["LSTR"] = Int.MAX_VALUE
        stats["LINT"] = Int.MAX_VALUE
        stats["LCHR"] = Int.MAX_VALUE
        stats["LMNY"] = Int.MAX_VALUE
        stats["LSPR"] = Int.MAX_VALUE
        stats["HAGE"] = Int.MIN_VALUE
        stats["HSTR"] = Int.MIN_VALUE
        stats["HINT"] = Int.MIN_VALUE
        stats["HCHR"] = Int.MIN_VALUE
        stats["HMNY"] = Int.MIN_VALUE
        stats["HSPR"] = Int.MIN_VALUE
    }
}
