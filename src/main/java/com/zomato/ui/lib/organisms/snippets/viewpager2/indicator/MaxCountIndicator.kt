package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.content.Context
import android.util.AttributeSet
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable

/**
 * A page indicator that draws at most [maxIndicatorShownCount] dots, however many pages there are.
 */
class MaxCountIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager2OverflowIndicator(context, attrs) {
    var maxIndicatorShownCount: Int = 12

    /** [indicatorColor], as the background is drawn from. */
    val bgColor: Int get() = indicatorColor

    override fun shownCount(count: Int): Int = minOf(count, maxIndicatorShownCount)

    override fun pillStep(): Runnable = PageActionRunnable(this, 22)
}
