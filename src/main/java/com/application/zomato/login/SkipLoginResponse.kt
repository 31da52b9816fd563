package com.application.zomato.login

import com.google.gson.annotations.SerializedName

/**
 * The backend's answer to signing in as a guest: on success, the url to open.
 */
class SkipLoginResponse(@SerializedName("data") val data: Data?) {
    class Data(
        @SerializedName("status") val status: String?,
        @SerializedName("url") val url: String?
    )
}
