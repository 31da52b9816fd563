package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A type-6 image-text snippet with its button. */
data class ImageTextSnippetDataType6(
    @SerializedName("title") val title: String? = null,
    @SerializedName("button") val buttonData: ButtonData? = null
) : Serializable
