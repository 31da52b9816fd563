package com.daldelia.blinkitanalytics.events.core

/** An analytics event: its name and properties. */
data class TrackingEvent(val name: String, val properties: Map<String, Any>)
