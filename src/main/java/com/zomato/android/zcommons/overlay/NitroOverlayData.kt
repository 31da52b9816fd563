package com.zomato.android.zcommons.overlay

import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.ui.atomiclib.data.interfaces.RefreshClickListener

/**
 * What the overlay over a list shows: a progress bar while loading, or a message. [overlayType] is
 * the screen's kind of overlay; while loading, a [shimmerLayoutID] layout (when set) shows in place
 * of the progress bar.
 */
data class NitroOverlayData(
    val showProgress: Boolean = false,
    val message: String? = null,
    /** 0: the content shows; 1: the no-content view, which says what [ncvType] names. */
    @JvmField var overlayType: Int = 0
) {
    var shimmerLayoutID: Int = 0

    /** How much of the screen the overlay covers (5: all of it). */
    @JvmField
    var sizeType: Int = 0

    /** The no-content view's reason: 0, no connection; 1, something went wrong. */
    @JvmField
    var ncvType: Int = 0

    fun setOverlayType(type: Int) {
        overlayType = type
    }

    fun setSizeType(type: Int) {
        sizeType = type
    }

    fun setNcvType(type: Int) {
        ncvType = type
    }

    /** Hears the no-content view's retry button. */
    @JvmField
    var ncvRefreshClickListener: RefreshClickListener? = null

    /** The kind of progress bar shown while loading (1: a spinner). */
    @JvmField
    var progressBarType: Int = 0

    /** What the no-content view says, when the overlay shows one. */
    @JvmField
    var noContentViewData: NoContentViewData? = null

    fun setNcvRefreshClickListener(listener: RefreshClickListener?) {
        ncvRefreshClickListener = listener
    }

    fun setProgressBarType(type: Int) {
        progressBarType = type
    }
}
