package com.zomato.dining.sneakpeek

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** What a sneak peek opens with: its data, with the close icon on its right. */
data class SneakPeakInitModel(@SerializedName("data") val data: Data? = null) : Serializable {
    data class Data(@SerializedName("right_icon") val rightIconData: IconData? = null) : Serializable
}
