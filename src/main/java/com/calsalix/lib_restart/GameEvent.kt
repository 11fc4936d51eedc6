/*
 * Holds one event's data, with an effect map of the type applyEffects takes; describe() gives
 * name（desc）.
 */
package com.calsalix.lib_restart

import com.google.gson.internal.LinkedTreeMap

class GameEvent(
    val eventId: Int,
    val grade: Int,
    val name: String,
    val desc: String,
    val condition: String,
    val effect: LinkedTreeMap<Any, Any>,
    var weight: Int,
    var status: Int
) {
    fun describe() = "$name（$desc）"
}
