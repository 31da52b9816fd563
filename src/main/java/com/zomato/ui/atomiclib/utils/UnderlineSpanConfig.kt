package com.zomato.ui.atomiclib.utils

/**
 * How a [CustomUnderlineSpan] draws its line, in pixels: dashes [dashWidth] long separated by
 * gaps of [lineWidth] (of [dashWidth] when unset), [dashOffset] below the text's baseline,
 * [strokeWidth] thick, in [color].
 */
data class UnderlineSpanConfig(
    val color: Int,
    val dashWidth: Float,
    val dashOffset: Float,
    val strokeWidth: Float,
    val lineWidth: Float? = null
)
