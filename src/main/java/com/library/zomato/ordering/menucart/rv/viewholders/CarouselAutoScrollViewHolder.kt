package com.library.zomato.ordering.menucart.rv.viewholders

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.user.drawer.DrawerCallback

/**
 * A carousel row that moves to its next page every [PAGE_MS] while its data allows auto-scroll;
 * an event on the stop LiveData it is bound to turns auto-scroll off.
 */
class CarouselAutoScrollViewHolder(val carousel: RecyclerView) : RecyclerView.ViewHolder(carousel) {
    var carouselData: CarouselData? = null
    var isAutoScrolling = false
        private set
    /** The pager that shows the carousel's pages, where the row has one, and its page. */
    var viewPager: androidx.viewpager2.widget.ViewPager2? = null
    @JvmField
    var position = 0
    private var stopSource: LiveData<*>? = null
    private var stopObserver: DrawerCallback? = null
    private val nextPage = object : Runnable {
        override fun run() {
            val count = carousel.adapter?.itemCount ?: 0
            val layoutManager = carousel.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
            if (count > 0 && layoutManager != null) {
                carousel.smoothScrollToPosition((layoutManager.findFirstVisibleItemPosition() + 1) % count)
            }
            carousel.postDelayed(this, PAGE_MS)
        }
    }

    fun bind(data: CarouselData, owner: LifecycleOwner, stopEvents: LiveData<*>) {
        carouselData = data
        stopObserver?.let { stopSource?.removeObserver(it) }
        val observer = DrawerCallback(this, 1)
        stopSource = stopEvents
        stopObserver = observer
        stopEvents.observe(owner, observer)
        refreshAutoScroll()
    }

    fun refreshAutoScroll() {
        carousel.removeCallbacks(nextPage)
        isAutoScrolling = carouselData?.isAutoScrollEnabled() == true
        if (isAutoScrolling) carousel.postDelayed(nextPage, PAGE_MS)
    }

    /** Whether the carousel turns its pages by itself. */
    class CarouselData(private var autoScrollEnabled: Boolean) {
        fun isAutoScrollEnabled() = autoScrollEnabled

        fun setAutoScrollEnabled(enabled: Boolean) {
            autoScrollEnabled = enabled
        }
    }

    companion object {
        const val PAGE_MS = 3000L
    }
}
