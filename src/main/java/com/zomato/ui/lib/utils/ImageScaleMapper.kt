package com.zomato.ui.lib.utils

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

object ImageScaleMapper {
    /** Sets [view]'s top margin to [margin] pixels, when its layout params have margins. */
    @JvmStatic
    fun setTopMargin(view: View, margin: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = margin
        view.layoutParams = params
    }

    /** Paints [view]'s background in the colour resource [colorRes]. */
    @JvmStatic
    fun setBackgroundColorRes(view: View, colorRes: Int) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }
}
