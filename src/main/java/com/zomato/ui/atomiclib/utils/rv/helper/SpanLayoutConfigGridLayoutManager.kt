package com.zomato.ui.atomiclib.utils.rv.helper

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid whose columns and the columns each item takes come from [spanLayoutConfigProvider].
 */
class SpanLayoutConfigGridLayoutManager(
    context: Context?,
    private val spanLayoutConfigProvider: SpanLayoutConfigProvider
) : GridLayoutManager(context, spanLayoutConfigProvider.spanCount) {

    /** Gives the item at a position of the list. */
    interface ItemProvider {
        fun getItemAtPosition(position: Int): Any?
    }

    interface SpanLayoutConfigProvider {
        val spanCount: Int

        fun getSpanSize(position: Int): Int
    }

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = spanLayoutConfigProvider.getSpanSize(position)
        }
    }
}
