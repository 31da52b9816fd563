package com.zomato.ui.atomiclib.uitracking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One tracking entry: the table the event goes to, and the event names by interaction.
 */
data class TrackingData(val tableName: String, val eventNames: EventNames? = null) : Serializable {
    /** The values every event of this entry carries, as the backend sends them. */
    @SerializedName("common_payload")
    var commonPayload: String? = null

    data class EventNames(val tap: String? = null) : Serializable
}
