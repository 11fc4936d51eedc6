/*
 * Holds GameEvent entries keyed by string, plus a mutable list of TalentItem values.
 */
package com.calsalix.lib_restart

import com.google.gson.internal.LinkedTreeMap

class KeyedStore {
    var entries = LinkedTreeMap<String, @JvmSuppressWildcards GameEvent>()
    val items = arrayListOf<@JvmSuppressWildcards TalentItem>()
}
