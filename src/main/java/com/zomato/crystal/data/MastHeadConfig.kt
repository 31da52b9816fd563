package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How the tracking page's mast head carousel behaves: whether it may collapse, and after how many
 * seconds it collapses by itself.
 */
data class MastHeadConfig(
    @SerializedName("is_collapsible") val isCollapsible: Boolean? = null,
    @SerializedName("animation_trigger_delay") val animationTriggerDelay: Int? = null
) : Serializable
