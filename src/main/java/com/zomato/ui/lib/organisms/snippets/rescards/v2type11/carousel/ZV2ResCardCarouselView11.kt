/*
 * Shows a row's media list in a ViewPager2 that looks endless. The adapter reports Int.MAX_VALUE
 * pages whenever the list is non-empty and maps each page back to a list item through
 * getActualPosition. setData swaps the list and makes the pager rebind every page. Each selected
 * page posts a c_2 task carrying that page's position.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.media3.exoplayer.c_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.zimageloader.ZImageLoader

/**
 * A restaurant card's endless media carousel: page n shows item n modulo the count; on each page
 * the images of the pages beside it are preloaded.
 */
class ZV2ResCardCarouselView11 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var carouselData: CarouselData? = null
        private set
    private val pager = ViewPager2(context).also {
        it.adapter = MediaAdapter()
        it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Posting runs the task on a later pass of the main thread's queue, after the
                // page-change callback has returned.
                post(c_2(position, PRELOAD_NEIGHBOURS, this@ZV2ResCardCarouselView11))
            }
        })
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setData(data: CarouselData?) {
        carouselData = data
        // A new list can move the count between 0 and Int.MAX_VALUE, so the whole adapter is
        // refreshed rather than single items.
        pager.adapter?.notifyDataSetChanged()
    }

    /** The item that page [position] shows. */
    fun getActualPosition(position: Int): Int {
        val count = carouselData?.mediaCarousel?.size ?: 0
        // floorMod keeps the result between 0 and count - 1, even for negative positions: with 3
        // items, page 7 shows item 1 and page -1 shows item 2. With no items the position passes
        // through unchanged and getOrNull then finds nothing.
        return if (count == 0) position else Math.floorMod(position, count)
    }

    class CarouselData(val mediaCarousel: List<MediaSnippetType1Data>?) : UniversalRvData

    private inner class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val media = carouselData?.mediaCarousel?.getOrNull(getActualPosition(position))
            // Only image media are loaded; any other media type, or no item at all, passes a null
            // url to ZImageLoader.
            ZImageLoader.loadImage(holder.itemView as ImageView, (media?.mediaContent?.mediaData as? ImageData)?.url, null)
        }

        override fun getItemCount(): Int = if (carouselData?.mediaCarousel.isNullOrEmpty()) 0 else Int.MAX_VALUE
    }

    companion object {
        /** c_2's kind for preloading the pages beside one (any kind past its named ones). */
        private const val PRELOAD_NEIGHBOURS = 9
    }
}
