package com.zomato.android.zcommons.tabbed.widget

/** The home's tab pager; [Listener] marks what it hands its page data to. */
class HomeViewPager {
    interface Listener
}
