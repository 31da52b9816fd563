package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A banner: its [type] ("image" or "lottie"), its size in pixels and its media.
 */
data class BannerData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("media") val mediaData: Any? = null
) : Serializable
