package com.zomato.ui.atomiclib.utils.rv.data

object PagingConfigUtils {
    /** The carousel's paging speed; one the backend left out is 0. */
    @JvmStatic
    fun getScrollSpeed(config: PagingConfigData): Int = config.scrollSpeed ?: 0
}
