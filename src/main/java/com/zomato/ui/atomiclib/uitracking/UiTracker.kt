package com.zomato.ui.atomiclib.uitracking

/**
 * Logs the UI library's interactions: [eventType] is the interaction, such as "tap".
 */
interface UiTracker {
    fun trackEvent(data: TrackingDataProvider, eventType: String, extras: Map<String, String>?)
}
