/*
 * Applies a new overlay type. The view is updated and a layout runnable is posted only when the
 * type changes, but the fragment's overlay state is updated for every non-null type.
 */
package com.library.zomato.ordering.menucart.views

internal class OverlayTypeHandler(private val fragment: BaseCartFragment) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        // Only update the layout if the overlay type have changed
        it?.takeIf { fragment.getOverlayView().overlayType != it }?.let {
            fragment.getOverlayView().apply {
                overlayType = it
                post(OverlayTypeRunnable(fragment, 0))
            }
        }
        // Only type 0 counts as the default overlay. A null type skips the state update entirely.
        val isDefaultOverlay = it != null && it == 0
        if (it != null) fragment.updateOverlayState(it, isDefaultOverlay)
    }
}
