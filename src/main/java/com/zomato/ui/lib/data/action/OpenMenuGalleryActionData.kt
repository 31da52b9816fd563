package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Opens the menu gallery on its sections' images, at the selected section. */
data class OpenMenuGalleryActionData(val sectionsList: List<Section>? = null) : Serializable {
    data class Section(val title: TextData? = null, val isSelected: Boolean? = null, val images: List<ImageData>? = null) : Serializable
}
