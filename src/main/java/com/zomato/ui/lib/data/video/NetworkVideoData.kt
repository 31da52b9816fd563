package com.zomato.ui.lib.data.video

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A video played from the network: its url, whether it starts muted and loops. */
data class NetworkVideoData(
    @SerializedName("url") val url: String? = null,
    @SerializedName("is_muted") val isMuted: Boolean = true,
    @SerializedName("should_loop") val shouldLoop: Boolean = false
) : Serializable
