package com.calsalix.lib_restart

/** The events loaded from events.json, keyed by event id. */
class EventManager {
    /**
     * fetchData fills this map; a later load overwrites the ids it meets again.
     */
    val events = HashMap<Int, EventData>()
}
