package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.source.x
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator

/**
 * The menu's super-hit dishes carousel: its [pager] turns to the next page every [PAGE_MS],
 * wrapping round to the first (then [resetPending] until the indicator follows).
 */
class SuperHitCarouselVH(itemView: View, val pager: ViewPager?, val indicator: OverflowPagerIndicator?) :
    RecyclerView.ViewHolder(itemView) {
    var resetPending = false

    fun bind() {
        itemView.postDelayed(x(this, 18), PAGE_MS)
    }

    companion object {
        const val PAGE_MS = 3000L
    }
}
