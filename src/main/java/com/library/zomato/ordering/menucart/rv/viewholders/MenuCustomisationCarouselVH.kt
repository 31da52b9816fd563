/*
 * Puts a list of titles on the binding's ViewPager, one page per title, through a private adapter,
 * and arms a main-thread timer that runs shiftItemRunnable after delay milliseconds. Each bind
 * installs a new adapter and clears everything pending on timerHandler first, so a recycled holder
 * does not run two timers at once.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.jumbo2.DispatchRunnable
import com.library.zomato.ordering.databinding.ItemMenuCustomisationCarouselBinding

/**
 * A carousel of the customisation sheet that moves on by one page every [delay] ms, back to the
 * first after the last.
 */
class MenuCustomisationCarouselVH(view: View) : RecyclerView.ViewHolder(view) {
    class CarouselData(val titles: List<String>) {
        val itemCount: Int get() = titles.size
    }

    class CarouselViewModel(val carouselData: CarouselData?) {
        var currentPosition = 0
    }

    val binding: ItemMenuCustomisationCarouselBinding = ItemMenuCustomisationCarouselBinding.bind(view)
    /**
     * Uses the main looper, so the posted runnable runs on the UI thread, where the pager can be
     * changed.
     */
    val timerHandler = Handler(Looper.getMainLooper())
    val shiftItemRunnable = DispatchRunnable(this, 4)
    /**
     * Three seconds between turns; bind uses this value for the first post.
     */
    val delay = 3000L
    var viewModel: CarouselViewModel? = null

    fun bind(data: CarouselViewModel) {
        viewModel = data
        // A null carouselData gives an empty title list, and the pager then shows no pages.
        binding.viewPager.adapter = PageAdapter(data.carouselData?.titles.orEmpty())
        // The null token removes every callback and message on this handler, not only
        // shiftItemRunnable.
        timerHandler.removeCallbacksAndMessages(null)
        timerHandler.postDelayed(shiftItemRunnable, delay)
    }

    private class PageAdapter(val titles: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                // ViewPager2 requires its pages to match its own size, so both dimensions are
                // MATCH_PARENT.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = titles[position]
        }

        override fun getItemCount(): Int = titles.size
    }
}
