package com.zomato.ui.atomiclib.data.radiobutton.type5

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A type-5 radio row: its title and the button beside it. */
data class ZRadioButton5Data(
    @SerializedName("title") val title: String? = null,
    @SerializedName("button") val button: ButtonData? = null
) : Serializable
