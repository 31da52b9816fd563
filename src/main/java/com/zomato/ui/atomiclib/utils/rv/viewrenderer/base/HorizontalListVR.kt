package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

/** A horizontal list row; [HorizontalVRPayload]s update a row in place. */
class HorizontalListVR {
    sealed class HorizontalVRPayload {
        /** Scrolls the row by [scrollBy] px. */
        data class ScrollPayload(val scrollBy: Int) : HorizontalVRPayload()

        /** Brings the row back to its first item. */
        object ResetScroll : HorizontalVRPayload()

        /** Scrolls the row to the item at [position], smoothly when [smoothScroll]. */
        data class ScrollToPosition(val position: Int, val smoothScroll: Boolean) : HorizontalVRPayload()

        /** Redraws the row's item at [index] as [item]. */
        data class HorizontalItemPayload(val index: Int, val item: Any?) : HorizontalVRPayload()
    }
}
