package com.zomato.ui.atomiclib.uitracking

import java.io.Serializable

/**
 * One tracking entry: the table the event goes to, and the event names by interaction.
 */
data class TrackingData(val tableName: String, val eventNames: EventNames? = null) : Serializable {
    data class EventNames(val tap: String? = null) : Serializable
}
