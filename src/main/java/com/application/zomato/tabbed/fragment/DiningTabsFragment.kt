/*
 * The dining tab: when the collapsed views are bound, its app bar gets a click listener, it keeps
 * one app bar offset listener registered, and its factory stores the tab id in the arguments.
 */
package com.application.zomato.tabbed.fragment

import android.os.Bundle
import com.application.zomato.activities.ActionClickListener

/**
 * The dining tab of the home screen.
 */
class DiningTabsFragment : TabsFragment() {
    private val appBarListener = DiningTabsAppBarListener()

    override fun bindCollapsedViews() {
        super.bindCollapsedViews()
        appBarLayout?.setOnClickListener(ActionClickListener(this, 10))
    }

    /**
     * Removing before adding leaves a single registration of the same listener each time this
     * runs.
     */
    override fun refreshAppBarListener() {
        appBarLayout?.removeOnOffsetChangedListener(appBarListener)
        appBarLayout?.addOnOffsetChangedListener(appBarListener)
    }

    companion object {
        const val TAB_ID = "dining"

        /** Expands the tab's collapsed header. */
        @JvmStatic
        fun onToolbarClicked(fragment: DiningTabsFragment) {
            // Expands with animation; does nothing when the app bar is not bound.
            fragment.appBarLayout?.setExpanded(true, true)
        }

        fun newInstance(): DiningTabsFragment = DiningTabsFragment().apply {
            arguments = Bundle().apply { putString(ARG_ID, TAB_ID) }
        }
    }
}
