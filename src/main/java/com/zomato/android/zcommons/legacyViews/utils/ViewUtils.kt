package com.zomato.android.zcommons.legacyViews.utils

import android.view.View

/** Sizes of the older zcommons views. */
object ViewUtils {
    /** Sets [view]'s height in pixels and keeps its width; no view, no change. */
    @JvmStatic
    fun setViewHeight(view: View?, height: Int) = com.zomato.ui.android.utils.ViewUtils.setViewHeight(view, height)
}
