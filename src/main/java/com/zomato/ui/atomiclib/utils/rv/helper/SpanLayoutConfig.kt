package com.zomato.ui.atomiclib.utils.rv.helper

import com.zomato.ui.atomiclib.utils.rv.data.SpanLayoutConfigData

/** How a list lays its items out: its [type] and its [spanCount] rows (a carousel) or columns (a grid), at least one. */
data class SpanLayoutConfig(val type: String?, val spanCount: Int) {
    companion object {
        @JvmStatic
        fun create(data: SpanLayoutConfigData): SpanLayoutConfig = SpanLayoutConfig(data.type, maxOf(1, data.height ?: 1))
    }
}
