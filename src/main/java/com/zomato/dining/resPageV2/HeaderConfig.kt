package com.zomato.dining.resPageV2

/**
 * How the restaurant page header looks when expanded and when collapsed.
 */
data class HeaderConfig(
    val headerExpandedState: HeaderState? = null,
    val headerCollapsedState: HeaderState? = null
)
