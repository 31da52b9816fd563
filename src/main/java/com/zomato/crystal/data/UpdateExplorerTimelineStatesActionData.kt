package com.zomato.crystal.data

import java.io.Serializable

/** New states of the explorer timeline's items, by item id. */
data class UpdateExplorerTimelineStatesActionData(val states: Map<String, String>? = null) : Serializable
