package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A type-4 restaurant card's data: its id and the block on its right, with what a tap on it does. */
data class V2RestaurantCardDataType4(
    @SerializedName("id") val id: String? = null,
    @SerializedName("right_block") val rightBlock: ButtonData? = null
) : Serializable
