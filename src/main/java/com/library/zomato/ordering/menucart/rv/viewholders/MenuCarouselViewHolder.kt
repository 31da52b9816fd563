package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.source.x

/**
 * A carousel of the menu: every [PAGE_MS] [carouselPager] turns to the next of [carouselItems],
 * wrapping round, and [carouselData] keeps the page it is on.
 */
class MenuCarouselViewHolder(itemView: View, val carouselPager: ViewPager2) : RecyclerView.ViewHolder(itemView) {
    /** The page a carousel is on, kept with its data so a rebound row starts there. */
    class CarouselData(var carouselCurrentPosition: Int = 0)

    var carouselData: CarouselData? = null
    var carouselItems: List<Any> = emptyList()
    private val carouselRunnable = x(this, 16)

    fun bind(data: CarouselData, items: List<Any>) {
        carouselData = data
        carouselItems = items
        carouselPager.setCurrentItem(data.carouselCurrentPosition, false)
        itemView.removeCallbacks(carouselRunnable)
        itemView.postDelayed(carouselRunnable, PAGE_MS)
    }

    /** Schedules the next turn. */
    fun onCarouselScrolled() {
        itemView.removeCallbacks(carouselRunnable)
        itemView.postDelayed(carouselRunnable, PAGE_MS)
    }

    companion object {
        const val PAGE_MS = 3000L
    }
}
