package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The backend's answer to an API call that a click action makes.
 */
class ApiCallActionResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?
) : Serializable
