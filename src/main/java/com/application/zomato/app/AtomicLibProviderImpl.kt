package com.application.zomato.app

import com.library.zomato.jumbo2.Jumbo
import com.zomato.ui.atomiclib.init.AtomicLibProvider
import com.zomato.ui.atomiclib.uitracking.TrackingDataProvider
import com.zomato.ui.atomiclib.uitracking.UiTracker

/**
 * The app's side of the UI library: its taps and impressions go to the app's analytics.
 */
class AtomicLibProviderImpl : AtomicLibProvider {
    private val tracker = object : UiTracker {
        override fun trackEvent(data: TrackingDataProvider, eventType: String, extras: Map<String, String>?) {
            data.getTrackingDataList()?.forEach { trackingData ->
                Jumbo.writeEvent(
                    linkedMapOf(
                        "table" to trackingData.tableName,
                        "event_type" to eventType,
                        "event_name" to trackingData.eventNames?.tap
                    ) + extras.orEmpty()
                )
            }
        }
    }

    override fun getUiTracker(): UiTracker = tracker
}
