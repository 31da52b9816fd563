package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** Shares [text] and [url], with [image] (or [imageUrl]) when there is one. */
data class ShareActionData(
    val text: String? = null,
    val url: String? = null,
    val image: ImageData? = null,
    val trackingData: Serializable? = null,
    val imageUrl: String? = null,
    val shouldSkipImageCrop: Boolean? = null
) : Serializable
