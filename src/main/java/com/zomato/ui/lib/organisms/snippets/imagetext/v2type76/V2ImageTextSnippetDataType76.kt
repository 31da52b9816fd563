package com.zomato.ui.lib.organisms.snippets.imagetext.v2type76

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The image-text snippet (v2, type 76): its title and the button on its right, whose tap is tracked. */
data class V2ImageTextSnippetDataType76(
    @SerializedName("title") val title: String? = null,
    @SerializedName("right_button") val rightButton: ButtonData? = null
) : Serializable
