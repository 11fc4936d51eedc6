package com.calsalix.lib_restart

/** One entry of age.json: the age and its possible events as [event id, weight] pairs. */
class PropertyData(val age: Int, val events: ArrayList<ArrayList<Double>>)
