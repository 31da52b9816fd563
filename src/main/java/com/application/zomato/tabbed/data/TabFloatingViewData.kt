package com.application.zomato.tabbed.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** The view that floats over the home's tabs: its image and the action a tap on it runs. */
data class TabFloatingViewData(
    @SerializedName("image") val image: ImageData? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null
) : Serializable
