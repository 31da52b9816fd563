package com.zomato.ui.atomiclib.utils.rv.data

import android.view.Gravity

/**
 * Reads paging configs: a carousel's paging speed, and a [PagingConfig]'s indicator type id
 * (0 overflow dots, 4 a capped count; null for a type no indicator draws) and gravity.
 */
object PagingConfigUtils {
    /** The carousel's paging speed; one the backend left out is 0. */
    @JvmStatic
    fun getScrollSpeed(config: PagingConfigData): Int = config.scrollSpeed ?: 0

    @JvmStatic
    fun getIndicatorTypeId(config: PagingConfig): Int? = when (config.indicatorType) {
        "overflow" -> 0
        "max_count" -> 4
        else -> null
    }

    @JvmStatic
    fun getIndicatorGravity(config: PagingConfig): Int = when (config.indicatorGravity) {
        "left" -> Gravity.START or Gravity.BOTTOM
        "right" -> Gravity.END or Gravity.BOTTOM
        else -> Gravity.CENTER or Gravity.BOTTOM
    }
}
