/*
 * A vertical layout with a ViewPager above a row of dots. setPages swaps the adapter's views,
 * returns to page 0, rebuilds one dot per page and schedules autoScroll only when there are two or
 * more pages. Every page selection then moves the indicator and restarts that delay.
 * isResettingToStart makes the next selection skip its indicator update.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable

/**
 * Pages that turn by themselves every [AUTO_SCROLL_MS], back to the first after the last, with a
 * row of dots marking the page shown.
 */
class ViewPagerType1View(context: Context) : LinearLayout(context) {
    /** The pages, views shown as they are. */
    class PageAdapter : PagerAdapter() {
        val pages = ArrayList<View>()

        fun getPageCount(): Int = pages.size

        override fun getCount(): Int = pages.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /**
         * POSITION_NONE makes notifyDataSetChanged re-create every page, so a swapped list shows
         * even where positions are unchanged.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        /**
         * A page view is added as it is, so it must have no other parent or addView throws.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            pages[position].also { container.addView(it) }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
    }

    /** One dot a page; the selected one is opaque. */
    class PagerIndicator(context: Context) : LinearLayout(context) {
        var selectedIndex = 0
            private set

        fun setCount(count: Int) {
            removeAllViews()
            repeat(count) { addView(View(context).apply { setBackgroundColor(0xFF424242.toInt()) }, LayoutParams(16, 16)) }
            select(0)
        }

        fun select(index: Int) {
            selectedIndex = index
            // An index outside the dots, such as 5 with three dots, leaves all of them at 0.3
            // alpha.
            for (i in 0 until childCount) getChildAt(i).alpha = if (i == index) 1f else 0.3f
        }

        fun resetIndicator() = select(0)
    }

    var viewPager: ViewPager? = ViewPager(context).apply { id = View.generateViewId() }
    val pagerAdapter = PageAdapter()
    var pagerIndicator: PagerIndicator? = PagerIndicator(context)
    /** Set while the pager jumps back to its first page, so the indicator, already reset, is left alone. */
    var isResettingToStart = false
    private val autoScroll = TaskDispatchRunnable(this, 24)

    init {
        orientation = VERTICAL
        // A height of 0 with a weight of 1 gives the pager all the height the indicator leaves.
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(pagerIndicator)
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The flag is cleared by the first selection after it is set, so exactly one
                // update is skipped.
                if (isResettingToStart) isResettingToStart = false else pagerIndicator?.select(position)
                removeCallbacks(autoScroll)
                postDelayed(autoScroll, AUTO_SCROLL_MS)
            }
        })
    }

    fun setPages(pages: List<View>) {
        pagerAdapter.pages.clear()
        pagerAdapter.pages.addAll(pages)
        pagerAdapter.notifyDataSetChanged()
        viewPager?.setCurrentItem(0, false)
        pagerIndicator?.setCount(pages.size)
        // The removal comes after the jump to page 0 because that jump can fire onPageSelected,
        // which posts autoScroll; a single page must not keep that task.
        removeCallbacks(autoScroll)
        if (pages.size > 1) postDelayed(autoScroll, AUTO_SCROLL_MS)
    }

    companion object {
        const val AUTO_SCROLL_MS = 3000L
    }
}
