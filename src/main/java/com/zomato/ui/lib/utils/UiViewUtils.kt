package com.zomato.ui.lib.utils

import android.view.View

/** Small layout helpers of the ui kit's views. */
object UiViewUtils {
    /** Sets [view]'s bottom padding to [padding] pixels and keeps its other paddings. */
    @JvmStatic
    fun setBottomPadding(view: View, padding: Int) {
        view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, padding)
    }
}
