package com.zomato.library.locations.useraddress

import com.google.gson.annotations.SerializedName

/**
 * How the backend answered: its status and a message to show.
 */
data class ResponseInfo(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null
)
