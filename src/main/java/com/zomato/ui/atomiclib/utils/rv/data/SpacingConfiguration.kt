package com.zomato.ui.atomiclib.utils.rv.data

/** The spacing, in pixels, around an item of a list. */
data class SpacingConfiguration(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
)
