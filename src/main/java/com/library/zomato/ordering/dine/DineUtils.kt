package com.library.zomato.ordering.dine

import com.zomato.android.zcommons.overlay.NitroOverlayData

/** Helpers of the dining screens. */
object DineUtils {
    /** What an overlay shows once a screen's content is in: nothing, neither progress nor message. */
    @JvmStatic
    fun getContentOverlayData(): NitroOverlayData = NitroOverlayData()
}
