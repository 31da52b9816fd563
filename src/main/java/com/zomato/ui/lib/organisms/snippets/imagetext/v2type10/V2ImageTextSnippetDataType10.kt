package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** An image-text snippet with a button on its right and one above its content. */
data class V2ImageTextSnippetDataType10(
    @SerializedName("title") val title: String? = null,
    @SerializedName("right_button") val rightButton: ButtonData? = null,
    @SerializedName("top_button") val topButton: ButtonData? = null
) : Serializable
