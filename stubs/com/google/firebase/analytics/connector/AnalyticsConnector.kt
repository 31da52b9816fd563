package com.google.firebase.analytics.connector

import android.os.Bundle

/** Stand-in for Firebase Analytics' connector (not served): [a] logs an event, [c] registers a listener for an origin. */
interface AnalyticsConnector {
    fun a(origin: String, name: String, params: Bundle)

    fun c(origin: String, listener: AnalyticsConnectorListener): a_2?

    fun interface AnalyticsConnectorListener {
        fun onMessageTriggered(id: Int, extras: Bundle?)
    }
}
