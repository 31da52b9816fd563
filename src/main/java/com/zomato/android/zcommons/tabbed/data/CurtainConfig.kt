package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * When a curtain hides by itself, in milliseconds, how long its entry takes, and the share of the
 * device height it takes: the height divided by [heightDivisor].
 */
data class CurtainConfig(
    @SerializedName("auto_dismiss_time") val autoDismissTime: Long? = null,
    @SerializedName("entry_animation_duration") val entryAnimationDuration: Long? = null,
    @SerializedName("height_divisor") val heightDivisor: Float? = null
) : Serializable
