package com.library.zomato.jumbo2.tables

/** A row of the menu entities table: the entities of [entityType] a restaurant's menu showed. */
data class MenuTracking(val resId: Int?, val entityType: String?, val entityIds: List<String>)
