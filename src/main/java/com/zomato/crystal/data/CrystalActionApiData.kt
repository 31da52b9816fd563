package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A crystal action request: its query ([getParams], URL-encoded), JSON [postBody] and postback params. */
data class CrystalActionApiData(
    @SerializedName("get_params") val getParams: String? = null,
    @SerializedName("post_body") val postBody: String? = null,
    @SerializedName("postback_params") val postbackParams: String? = null
) : Serializable
