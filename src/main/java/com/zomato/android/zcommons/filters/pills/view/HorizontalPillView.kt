package com.zomato.android.zcommons.filters.pills.view

import android.view.ViewGroup
import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * The row of filter pills above a list, scrolled sideways.
 */
class HorizontalPillView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {
    /** The pill the row keeps in view. */
    var selectedPillIndex = 0

    /** Scrolls the least that shows the selected pill whole. */
    fun fullyScrollToPillAtIndex() {
        val pill = (getChildAt(0) as? ViewGroup)?.getChildAt(selectedPillIndex) ?: return
        when {
            pill.left < scrollX -> smoothScrollTo(pill.left, 0)
            pill.right > scrollX + width -> smoothScrollTo(pill.right - width, 0)
        }
    }
}
