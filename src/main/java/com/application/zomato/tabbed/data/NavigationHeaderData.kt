package com.application.zomato.tabbed.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A page's navigation header: the buttons at its right. */
class NavigationHeaderData(
    @SerializedName("right_buttons") val rightButtons: List<ButtonData>? = null
) : Serializable
