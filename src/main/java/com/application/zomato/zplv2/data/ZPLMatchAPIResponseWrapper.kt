package com.application.zomato.zplv2.data

import com.google.gson.annotations.SerializedName

/** The backend's answer for a match: the match itself. */
class ZPLMatchAPIResponseWrapper(@SerializedName("response") val response: ZPLMatchResponse? = null) {
    class ZPLMatchResponse(
        @SerializedName("title") val title: String? = null,
        @SerializedName("score") val score: String? = null
    )
}
