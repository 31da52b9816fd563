package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.viewpager2.SwipeDirection

/**
 * Hears a gallery: a page came into view, reached by a swipe in [swipeDirection] (null when it was
 * not a swipe to a neighbour).
 */
interface BaseGalleryInteraction {
    fun onBaseGalleryItemViewed(data: BaseTrackingData, swipeDirection: SwipeDirection?)
}
