package com.zomato.ui.lib.utils

import android.view.View

/** Sizes of laid-out views. */
object LayoutUtils {
    /** Sets [view]'s height to [height] px, where it has layout params. */
    @JvmStatic
    fun setLayoutHeight(view: View?, height: Int) {
        view?.let { setViewHeight(it, height) }
    }
}
