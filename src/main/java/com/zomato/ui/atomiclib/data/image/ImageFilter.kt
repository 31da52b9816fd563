package com.zomato.ui.atomiclib.data.image

import java.io.Serializable

/** A filter drawn over an image, such as "grayscale", with its strength when it has one. */
data class ImageFilter(val type: String? = null, val value: Float? = null) : Serializable
