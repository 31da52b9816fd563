package com.zomato.android.zcommons.genericformbottomsheet

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** What a form shows when it has nothing to list: a message and the button that tries again. */
class GenericFormErrorData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("button") val button: ButtonData? = null
) : Serializable
