package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** The container at a search bar's end: its image and what a tap on it does. */
data class SearchBarRightContainerData(
    @SerializedName("right_image") val rightImage: ImageData? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null
) : Serializable
