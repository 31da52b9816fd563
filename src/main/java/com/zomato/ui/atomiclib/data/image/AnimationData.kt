package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A lottie animation: its url and how often it repeats after the first run. */
data class AnimationData(
    @SerializedName("url") val url: String? = null,
    @SerializedName("repeat_count") private val repeatCount: Int? = null
) : Serializable {
    fun getRepeatCount(): Int? = repeatCount
}
