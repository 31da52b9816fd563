package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A lottie animation: its url, how often it repeats after the first run and its size. */
data class AnimationData(
    @SerializedName("url") val url: String? = null,
    @SerializedName("repeat_count") private val repeatCount: Int? = null,
    /** The animation's width as a share of its container's. */
    @SerializedName("width") val width: Float? = null,
    /** The animation's width over its height. */
    @SerializedName("height_ratio") val heightRatio: Float? = null
) : Serializable {
    fun getRepeatCount(): Int? = repeatCount
}
