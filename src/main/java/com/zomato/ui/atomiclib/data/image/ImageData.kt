package com.zomato.ui.atomiclib.data.image

import java.io.Serializable

/**
 * An image as the backend sends it: its address, its width (dp) and its width-to-height ratio.
 */
data class ImageData(
    val url: String? = null,
    val aspectRatio: Float? = null,
    val width: Int? = null
) : Serializable
