package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The click action that shows the delivery instructions of an address. */
data class DeliveryInstructionAction(
    @SerializedName("title") val title: String? = null,
    @SerializedName("instruction") val instruction: String? = null
) : Serializable
