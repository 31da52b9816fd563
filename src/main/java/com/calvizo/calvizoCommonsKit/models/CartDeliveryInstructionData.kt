package com.calvizo.calvizoCommonsKit.models

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A cart's delivery instruction row: its text and the button that edits it. */
data class CartDeliveryInstructionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("button") val button: ButtonData? = null
)
