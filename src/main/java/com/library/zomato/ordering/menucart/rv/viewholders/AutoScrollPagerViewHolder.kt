package com.library.zomato.ordering.menucart.rv.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.source.dash.c_2

/**
 * A row of pages that turns to the next page [PAGE_MS] after each page shows, going round from
 * the start after 1000 turns (the adapter repeats its pages).
 */
class AutoScrollPagerViewHolder(pager: ViewPager2) : RecyclerView.ViewHolder(pager) {
    var viewPager: ViewPager2? = pager
    var currentPage = 0
    private val nextPage = c_2(this, 13)

    init {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                pager.removeCallbacks(nextPage)
                pager.postDelayed(nextPage, PAGE_MS)
            }
        })
    }

    companion object {
        const val PAGE_MS = 3000L
    }
}
