/*
 * Sends every tracking call of the UI library through one private step, shared by the UiTracker
 * object and the TrackingProvider object that all the provider getters return. Data that provides
 * no tracking data writes nothing. Request headers carry the kept access token, and action types
 * are looked up in a small map.
 */
package com.application.zomato.app

import com.zomato.library.locations.LocationSettingsActionData
import java.lang.reflect.Type
import com.library.zomato.jumbo2.Jumbo
import com.zomato.ui.atomiclib.init.AtomicLibProvider
import com.zomato.ui.atomiclib.init.TrackingProvider
import com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider
import com.zomato.ui.atomiclib.uitracking.TrackingDataProvider
import com.zomato.ui.atomiclib.uitracking.UiTracker

/**
 * The app's side of the UI library: its taps and impressions go to the app's analytics, one event
 * for each tracking entry the tapped or seen data carries.
 */
class AtomicLibProviderImpl : AtomicLibProvider, AtomicTrackingProvider {
    /**
     * For a tap the event name is the entry's tap name, otherwise the event type; e.g. an
     * impression of data with two entries writes two events named impression. Extras are added
     * last, so an extra keyed table replaces the entry's table.
     */
    private fun track(data: Any?, eventType: String, extras: Map<String, String>?) {
        (data as? TrackingDataProvider)?.getTrackingDataList()?.forEach { trackingData ->
            Jumbo.writeEvent(
                linkedMapOf(
                    "table" to trackingData.tableName,
                    "event_type" to eventType,
                    "event_name" to if (eventType == "tap") trackingData.eventNames?.tap else eventType
                ) + extras.orEmpty()
            )
        }
    }

    private val tracker = object : UiTracker {
        override fun trackEvent(data: TrackingDataProvider, eventType: String, extras: Map<String, String>?) =
            track(data, eventType, extras)
    }

    private val trackingProvider = object : TrackingProvider {
        override fun trackClick(data: Any?) = track(data, "tap", null)

        override fun trackImpression(data: Any?) = track(data, "impression", null)

        override fun trackEvent(data: Any?, eventType: String) = track(data, eventType, null)

        // Extras become strings through toString, so a null value is written as the text null.
        override fun trackEvent(data: Any?, eventType: String, extras: Map<String, Any?>) =
            track(data, eventType, extras.mapValues { it.value.toString() })
    }

    /**
     * While logged out no header is sent, since accessToken is null for a missing or empty token.
     */
    override fun getRequestHeaders(): Map<String, String> =
        CommonLib.accessToken()?.let { mapOf("X-Access-Token" to it) } ?: emptyMap()

    override fun trackingProvider(): TrackingProvider = trackingProvider

    override fun getUiTracker(): UiTracker = tracker

    override fun getTrackingProvider(): TrackingProvider = trackingProvider

    override fun getTracker(): TrackingProvider = trackingProvider

    override fun getTrackingDataProvider(): TrackingProvider = trackingProvider

    override fun createTrackingProvider(): TrackingProvider = trackingProvider

    /**
     * An unknown action type gives the fallback, which may be null.
     */
    override fun resolveType(actionType: String, fallback: Type?): Type? = actionTypes[actionType] ?: fallback

    /** The data classes of the click action types the app's kits handle. */
    private val actionTypes: Map<String, Type> = mapOf(LocationSettingsActionData.TYPE to LocationSettingsActionData::class.java)
}
