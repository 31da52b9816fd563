package com.library.zomato.ordering.common

import com.library.zomato.jumbo2.Jumbo
import com.zomato.commons.perftrack.PerfTracker

/**
 * Sends the app's finished performance traces to Jumbo, with the page and business they belong to.
 */
object JumboPerfTrace {
    enum class PageName { HOME }

    enum class BusinessType { O2 }

    /**
     * Writes the last finished run of [traceName] (see [PerfTracker]) as a Jumbo event; a trace
     * that has not finished writes nothing. [defaults] is the mask of the arguments left at their
     * defaults, as Java callers pass it: with bit 8 set, [attributes] count as none.
     */
    @JvmStatic
    fun recordTrace(traceName: String, pageName: PageName, businessType: BusinessType, attributes: Map<String, String>?, defaults: Int) {
        val trace = PerfTracker.getTrace(traceName) ?: return
        val event = linkedMapOf(
            "trace" to traceName,
            "page" to pageName.name,
            "business" to businessType.name,
            "duration_ms" to trace.durationMs.toString())
        trace.attributes?.let { event.putAll(it) }
        if (defaults and 8 == 0) attributes?.let { event.putAll(it) }
        Jumbo.writeEvent(event)
    }
}
