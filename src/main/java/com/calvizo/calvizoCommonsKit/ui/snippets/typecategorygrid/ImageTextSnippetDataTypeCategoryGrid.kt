package com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/** A category tile of a grid: its image, its title and the corners' radius. */
data class ImageTextSnippetDataTypeCategoryGrid(
    @SerializedName("image") val imageData: ImageData? = null,
    @SerializedName("title") val titleData: TextData? = null,
    @SerializedName("corner_radius") val cornerRadius: Float? = null
)
