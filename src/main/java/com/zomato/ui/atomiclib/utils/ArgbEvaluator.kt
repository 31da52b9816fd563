package com.zomato.ui.atomiclib.utils

/**
 * Blends two ARGB colours channel by channel; with no start colour there is nothing to blend and
 * [evaluate] gives null.
 */
class ArgbEvaluator {
    fun evaluate(fraction: Float, startValue: Int?, endValue: Int?): Int? {
        if (startValue == null || endValue == null) return null
        var result = 0
        for (shift in intArrayOf(24, 16, 8, 0)) {
            val start = (startValue shr shift) and 0xFF
            val end = (endValue shr shift) and 0xFF
            val channel = (start + fraction * (end - start)).toInt().coerceIn(0, 255)
            result = result or (channel shl shift)
        }
        return result
    }
}
