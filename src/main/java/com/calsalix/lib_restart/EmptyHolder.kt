package com.calsalix.lib_restart

/**
 * Declares no members.
 */
class EmptyHolder()
