package com.application.zomato.tabbed.fragment

import android.os.Bundle

/**
 * The dining tab of the home screen.
 */
class DiningTabsFragment : TabsFragment() {
    private val appBarListener = DiningTabsAppBarListener()

    override fun refreshAppBarListener() {
        appBarLayout?.removeOnOffsetChangedListener(appBarListener)
        appBarLayout?.addOnOffsetChangedListener(appBarListener)
    }

    companion object {
        const val TAB_ID = "dining"

        fun newInstance(): DiningTabsFragment = DiningTabsFragment().apply {
            arguments = Bundle().apply { putString(ARG_ID, TAB_ID) }
        }
    }
}
