package com.zomato.ui.lib.organisms.snippets.viewpager2

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Helpers for ViewPager2.
 */
object ViewPager2Utils {
    /** The list inside [viewPager] that holds its pages. */
    @JvmStatic
    fun getRecyclerView(viewPager: ViewPager2): RecyclerView? = viewPager.getChildAt(0) as? RecyclerView
}
