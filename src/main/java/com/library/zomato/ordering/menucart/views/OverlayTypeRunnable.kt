package com.library.zomato.ordering.menucart.views

import com.zomato.android.zcommons.overlay.NitroOverlayData

/**
 * Lays the cart's overlay out for its type once the view is ready; [kind] 0: type 0 is no overlay,
 * any other type covers the list with a loader.
 */
class OverlayTypeRunnable(val fragment: BaseCartFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> fragment.getOverlayView().apply {
                setItem(if (overlayType == 0) null else NitroOverlayData(showProgress = true))
            }
        }
    }
}
