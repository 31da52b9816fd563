package com.library.zomato.ordering.searchv14.tracking

import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.jumbo2.Jumbo
import com.zomato.ui.atomiclib.data.tag.TagData

/** The search page's analytics. */
object SearchTracker {
    /** Records a tap on [tag], with the page's [trackingData] and how many results [resultsView] shows. */
    @JvmStatic
    fun trackTagClicked(tag: TagData, trackingData: String?, resultsView: RecyclerView?) {
        Jumbo.writeEvent(listOf("search_tag_tap", tag.tagText?.text, trackingData, resultsView?.adapter?.itemCount ?: 0))
    }
}
