package com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The dots under a pager with more pages than dots; [selectedPosition] is the page marked.
 */
class OverflowPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var selectedPosition = 0
        private set

    /** Marks the first page again, as when the pager wraps round. */
    fun reset() {
        selectedPosition = 0
        invalidate()
    }
}
