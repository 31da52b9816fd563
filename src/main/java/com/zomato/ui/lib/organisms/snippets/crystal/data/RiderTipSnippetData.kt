package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The rider-tip snippet: its title and its button (which opens the tip cart). */
data class RiderTipSnippetData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("bottom_button") val bottomButton: ButtonData = ButtonData()
) : Serializable
