package com.zomato.android.zcommons.utils

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

object FragmentUtils {
    /** Takes [fragment] off its screen, once it is on one. */
    @JvmStatic
    fun closeFragment(fragment: Fragment) {
        if (fragment.isAdded) fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    /** Goes back from [fragment]'s screen, as the system back button would. */
    @JvmStatic
    fun handleBackPress(fragment: androidx.fragment.app.Fragment) {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Scrolls [recyclerView] smoothly until the row at [position] sits [topOffsetPx] below its top,
     * taking at most [maxDurationMs].
     */
    @JvmStatic
    fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int, maxDurationMs: Int, topOffsetPx: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + topOffsetPx

            override fun calculateTimeForScrolling(dx: Int): Int = minOf(maxDurationMs, super.calculateTimeForScrolling(dx))
        }
        scroller.targetPosition = position
        recyclerView.layoutManager?.startSmoothScroll(scroller)
    }
}
