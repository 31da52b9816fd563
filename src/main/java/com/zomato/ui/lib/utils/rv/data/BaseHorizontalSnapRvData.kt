package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A sideways list of [items] and where it should be scrolled to ([scrollData]). */
class BaseHorizontalSnapRvData(val items: List<UniversalRvData>, val scrollData: ScrollData = ScrollData()) : UniversalRvData {
    /** The item to bring into sight, unless a reset of the scroll is pending. */
    class ScrollData(var scrollToPos: Int? = null, var shouldResetScroll: Boolean = false)
}
