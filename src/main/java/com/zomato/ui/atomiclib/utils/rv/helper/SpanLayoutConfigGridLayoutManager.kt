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

    /** A two-column grid whose items each take the columns [itemCount] gives for the list's item count. */
    constructor(context: Context?, itemCount: (Int) -> SpanLayoutItemCountConfig) : this(
        context,
        object : SpanLayoutConfigProvider {
            override val spanCount = 2

            override fun getSpanSize(position: Int) = 1
        }
    ) {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = itemCount(this@SpanLayoutConfigGridLayoutManager.itemCount).spanSize
        }
    }

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = spanLayoutConfigProvider.getSpanSize(position)
        }
    }
}
