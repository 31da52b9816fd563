package com.zomato.ui.lib.organisms.snippets.viewpager2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable

/**
 * A pager that steps on by itself while it, or the page it shows, is on screen; its positions grow
 * without end and map onto its items by [currentNormalisedPosition].
 */
class ZViewPagerV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val viewPager = ViewPager2(context).also { addView(it) }
    val customViewPager2Methods = CustomViewPager2Methods(viewPager)
    var pagerData: ZViewPagerV2Data? = null
        private set
    private val autoScroll = TaskDispatchRunnable(this, 26)

    /** The item the current position falls on. */
    val currentNormalisedPosition: Int
        get() {
            val count = pagerData?.items?.size ?: 0
            return if (count == 0) 0 else (pagerData?.currentPosition ?: 0) % count
        }

    fun setData(data: ZViewPagerV2Data?) {
        pagerData = data
        if (data?.enableAutoScroll == true) scheduleAutoScroll(data.autoScrollDuration?.toLong()) else stopAutoScroll()
    }

    /** Takes the next step after [delayMs], or [DEFAULT_AUTO_SCROLL_MS] when none is given. */
    fun scheduleAutoScroll(delayMs: Long?) {
        removeCallbacks(autoScroll)
        postDelayed(autoScroll, delayMs ?: DEFAULT_AUTO_SCROLL_MS)
    }

    fun stopAutoScroll() {
        removeCallbacks(autoScroll)
    }

    companion object {
        const val DEFAULT_AUTO_SCROLL_MS = 3000L
    }
}
