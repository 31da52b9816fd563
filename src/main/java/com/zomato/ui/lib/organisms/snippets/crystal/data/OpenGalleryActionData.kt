package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * The images an "open gallery" action shows; a carousel's own action carries its images as
 * [carouselItems] and the one tapped as [currentIndex].
 */
data class OpenGalleryActionData(
    val images: List<ImageData>? = null,
    val carouselItems: List<ImageData>? = null,
    val currentIndex: Int? = null
) : Serializable
