package com.zomato.ui.atomiclib

import com.application.zomato.R

/**
 * The styled attributes the UI kit's views read, in the order of their indices.
 */
object Styleable {
    /** 0 star spacing, 1 dimension config, 2 star count. */
    @JvmField
    val SoloStarRatingView: IntArray = intArrayOf(R.attr.starSpacing, R.attr.starDimenConfig, R.attr.starCount)
}
