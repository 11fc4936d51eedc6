package com.calsalix.lib_restart.utils

import com.google.gson.Gson

/** The module's shared Gson. */
object GsonManager {
    /**
     * Gson is thread-safe, so one instance is shared.
     */
    val instance = Gson()
}
