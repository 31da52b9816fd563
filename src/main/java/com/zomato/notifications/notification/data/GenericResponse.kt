package com.zomato.notifications.notification.data

import com.google.gson.annotations.SerializedName

/**
 * A backend answer that only says whether the call succeeded.
 */
class GenericResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null
) {
    fun isSuccess(): Boolean = status == "success"
}
