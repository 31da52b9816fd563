/*
 * Writes video events to Jumbo. Each public method joins its tracking lists, rows of the first
 * list before those of the second, and passes an event and a source to track. track writes one row
 * per entry.
 */
package com.library.zomato.ordering.watch

import com.library.zomato.jumbo2.Jumbo
import com.zomato.ui.atomiclib.uitracking.TrackingData

/** Tracks the watch pages' video events: one row per tracking entry, with its table, event and source. */
object VideoV14EventsTracker {
    /**
     * Header taps always use the fixed source "header".
     */
    fun trackHeaderPlayClick(trackingDataList: List<TrackingData>?, clevertapTrackingDataList: List<TrackingData>?) =
        track("tap", "header", trackingDataList.orEmpty() + clevertapTrackingDataList.orEmpty())

    fun trackSnippetClick(trackingDataList: List<TrackingData>?, cleverTapTrackingDataList: List<TrackingData>?, source: String) =
        track("tap", source, trackingDataList.orEmpty() + cleverTapTrackingDataList.orEmpty())

    fun trackSnippetImpression(source: String, trackingDataList: List<TrackingData>?) =
        track("impression", source, trackingDataList.orEmpty())

    private fun track(event: String, source: String, entries: List<TrackingData>) {
        // On a tap, the entry's own tap name replaces "tap" when it is set. So an entry with table
        // t and no tap name writes [t, "tap", source]. An impression always writes "impression".
        entries.forEach { Jumbo.writeEvent(listOf(it.tableName, (if (event == "tap") it.eventNames?.tap else null) ?: event, source)) }
    }
}
