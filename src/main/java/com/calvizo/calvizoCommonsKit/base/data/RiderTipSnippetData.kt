package com.calvizo.calvizoCommonsKit.base.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The tip-your-rider snippet: its title and the button that opens the tip cart. */
data class RiderTipSnippetData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("bottom_button") val bottomButton: ButtonData
) : Serializable
