package com.calsalix.lib_restart

/** One drawn talent card; two cards may hold the same talent. */
class TalentItem(val event: GameEvent)
