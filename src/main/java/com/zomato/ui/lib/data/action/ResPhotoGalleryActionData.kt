package com.zomato.ui.lib.data.action

import java.io.Serializable

/** Opens a restaurant's photo gallery at [photoPosition] of its [photosId]. */
data class ResPhotoGalleryActionData(
    val resId: Int? = null,
    val resName: String? = null,
    val photoPosition: Int? = null,
    val totalPhotoCount: Int? = null,
    val photosId: List<String>? = null
) : Serializable
