package com.zomato.ui.lib.organisms.galleryView

/**
 * Tells a gallery header row how far, in pixels, the list has scrolled past it.
 */
data class BaseGalleryOffsetPayload(val offset: Int)
