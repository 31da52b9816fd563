package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** An item of a type-8 image-text snippet, with its bottom button. */
data class V3ImageTextSnippetDataType8(
    @SerializedName("title") val title: String? = null,
    @SerializedName("bottom_button") val bottomButton: ButtonData? = null
) : Serializable
