package com.zomato.ui.lib.organisms.snippets.viewpager2

/**
 * A pager's pages and how it scrolls by itself: every [autoScrollDuration] ms when
 * [enableAutoScroll]. [currentPosition] counts every step taken and only grows.
 */
class ZViewPagerV2Data(
    val items: List<Any?>? = null,
    val enableAutoScroll: Boolean? = null,
    val enableSmoothScroll: Boolean? = null,
    val autoScrollDuration: Int? = null
) : BaseViewPagerData() {
    var currentPosition = 0
}
