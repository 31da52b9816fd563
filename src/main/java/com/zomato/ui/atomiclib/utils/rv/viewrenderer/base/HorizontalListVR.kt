package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

/** A horizontal list row; [HorizontalVRPayload]s update a row in place. */
class HorizontalListVR {
    sealed class HorizontalVRPayload {
        /** Scrolls the row by [scrollBy] px. */
        data class ScrollPayload(val scrollBy: Int) : HorizontalVRPayload()
    }
}
