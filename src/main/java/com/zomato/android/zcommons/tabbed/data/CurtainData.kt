package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A curtain shown over the bottom of a tabs screen: its banner, the anchor triangle and its timing.
 */
data class CurtainData(
    @SerializedName("banner") val banner: BannerData? = null,
    @SerializedName("anchor") val anchorData: CurtainAnchorData? = null,
    @SerializedName("config") val config: CurtainConfig? = null
) : Serializable {
    /** Set once the curtain's impression is tracked. */
    var isTracked: Boolean = false
}
