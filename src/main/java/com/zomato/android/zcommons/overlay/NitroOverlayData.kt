package com.zomato.android.zcommons.overlay

/**
 * What the overlay over a list shows: a progress bar while loading, or a message. [overlayType] is
 * the screen's kind of overlay; while loading, a [shimmerLayoutID] layout (when set) shows in place
 * of the progress bar.
 */
data class NitroOverlayData(val showProgress: Boolean = false, val message: String? = null, val overlayType: Int = 0) {
    var shimmerLayoutID: Int = 0
}
