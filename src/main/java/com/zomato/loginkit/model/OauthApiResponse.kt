package com.zomato.loginkit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The backend's answer to a sign-up: the new session's token, or a message why there is none. */
class OauthApiResponse(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("message") val message: String? = null
) : Serializable
