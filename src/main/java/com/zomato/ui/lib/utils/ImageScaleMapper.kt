package com.zomato.ui.lib.utils

import android.view.View
import android.view.ViewGroup

object ImageScaleMapper {
    /** Sets [view]'s top margin to [margin] pixels, when its layout params have margins. */
    @JvmStatic
    fun setTopMargin(view: View, margin: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = margin
        view.layoutParams = params
    }
}
