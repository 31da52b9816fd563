package com.zomato.android.zmediakit.photos.photos

import com.zomato.android.zmediakit.photos.photos.model.MediaType

object MediaUtils {
    /** The media type of the name a screen was opened with; an unknown or missing name means images. */
    @JvmStatic
    fun getMediaType(name: String?): MediaType = MediaType.values().firstOrNull { it.name == name } ?: MediaType.IMAGES
}
