package com.zomato.android.zmediakit.utils

import android.view.View

object MediaViewUtils {
    /** Sets [view]'s visibility (a View visibility constant) unless it already has it. */
    @JvmStatic
    fun applyVisibility(view: View, visibility: Int) {
        if (view.visibility != visibility) view.visibility = visibility
    }
}
