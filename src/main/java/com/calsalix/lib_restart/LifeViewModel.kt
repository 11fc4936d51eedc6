package com.calsalix.lib_restart

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.mmkv.MMKV

/**
 * The module's screen state: the data load, the restart count kept across runs, and the talents
 * chosen on the draw screen.
 */
class LifeViewModel : ViewModel() {

    /** Counters kept across runs in the default MMKV store. */
    val storage = Storage()

    /** The talents chosen on the draw screen, posted by ChooseTalentAdapter on each change. */
    val talentLiveData = MutableLiveData<List<TalentItem>>()

    /** Loads the data files from assets into LifeManager; the context is kept for assets and toasts. */
    fun fetchData(context: Context) {
        // Set before the load, because reading a lateinit var before assignment throws
        // UninitializedPropertyAccessException.
        appContext = context
        // The name is qualified to reach the top-level fetchData rather than recurse into this
        // member.
        com.calsalix.lib_restart.fetchData()
    }

    /** How many runs have ended with "restart" (stored by the summary screen). */
    fun getRetryCount(): Int = storage.getInt("RETRY_COUNT")

    class Storage {
        // defaultMMKV needs MMKV.initialize to have run earlier in the process.
        fun putInt(key: String, value: Int) = MMKV.defaultMMKV().encode(key, value)
        // An unset key reads as 0, so the first run shows a count of 0.
        fun getInt(key: String): Int = MMKV.defaultMMKV().decodeInt(key, 0)
    }

    companion object {
        /** Application context, set by fetchData. */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
    }
}
