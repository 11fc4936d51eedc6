package com.calsalix.lib_restart

/**
 * Orders achievements: unlocked ones first, in the order they were first reached (times: id to
 * time), then the rest by id.
 */
class AchievementComparator(private val times: HashMap<Int, Long>) :
    Comparator<Achievement> {
    override fun compare(a: Achievement, b: Achievement): Int =
        compareValuesBy(a, b, { !it.isAchieved }, { times[it.id] ?: Long.MAX_VALUE }, { it.id })
}
