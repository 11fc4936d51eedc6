package com.calsalix.lib_restart

/**
 * The EventBus event that ends a run: every screen of the run that receives it closes.
 */
class EmptyHolder()
