package com.zomato.ui.lib.organisms.snippets.instructions.v1

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A cart's delivery instruction row: its text and the button that acts on it. */
class CartDeliveryInstructionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("button") val button: ButtonData? = null
) : Serializable
