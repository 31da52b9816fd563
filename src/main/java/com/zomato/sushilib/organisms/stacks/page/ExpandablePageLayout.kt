package com.zomato.sushilib.organisms.stacks.page

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.library.zomato.ordering.utils.ViewActionRunnable

/**
 * A page that expands from a list row: [pageController] sets its height to its state, and a change
 * of state is applied once the page is laid out.
 */
class ExpandablePageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val pageController = PageController(this)

    fun setExpanded(expanded: Boolean) {
        pageController.expanded = expanded
        if (expanded) activePage = this else if (activePage === this) activePage = null
        post(ViewActionRunnable(this, 21))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (activePage === this) activePage = null
    }

    companion object {
        /** The page open now, if any, while it is on screen. */
        @JvmStatic
        var activePage: ExpandablePageLayout? = null
            private set

        @JvmStatic
        fun updatePage(page: ExpandablePageLayout, expanded: Boolean) = page.setExpanded(expanded)
    }
}
