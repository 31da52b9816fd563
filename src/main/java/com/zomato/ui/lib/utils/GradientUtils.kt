package com.zomato.ui.lib.utils

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Fills the view's background with a gradient of [colors] running in [orientation]. */
fun View.applyGradient(colors: IntArray, orientation: GradientDrawable.Orientation) {
    background = GradientDrawable(orientation, colors)
}
