package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A menu item with a description that opens in full on a tap. */
data class ImageTextSnippetDataType36(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null
) : Serializable
