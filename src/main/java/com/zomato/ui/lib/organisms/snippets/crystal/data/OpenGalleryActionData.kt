package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * The images an "open gallery" action shows.
 */
data class OpenGalleryActionData(val images: List<ImageData>? = null) : Serializable
