package com.application.zomato.collections

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.activities.addplace.TaggedWrapper

/** Runs a collections page's pager; its back-to-start button returns the pager to the first page. */
class CollectionsPageController(viewPager: ViewPager2, backToStartButton: View) {
    val pager = Pager(viewPager)

    init {
        backToStartButton.setOnClickListener(TaggedWrapper(this, 1)::onClick)
    }

    /** The page's pager, turned by page number. */
    class Pager(private val viewPager: ViewPager2) {
        fun setCurrentPage(page: Int, smoothScroll: Boolean) = viewPager.setCurrentItem(page, smoothScroll)
    }
}
