package com.zomato.ui.lib.organisms.snippets.viewpager2

/** A pager, or one of its pages, and whether it is on screen now. */
open class BaseViewPagerData {
    var isPageVisible: Boolean? = null
}
