package com.zomato.ui.atomiclib.init.providers

import com.zomato.ui.atomiclib.init.AtomicLibInit

import com.zomato.ui.atomiclib.init.TrackingProvider

/** The host app's tracker for the UI library's taps. */
interface AtomicTrackingProvider {
    fun getTracker(): TrackingProvider?

    /** The tracker the UI library's taps go to. */
    fun getTrackingProvider(): TrackingProvider

    /** The tracker the UI library's taps go to, as its snippets call it. */
    fun trackingProvider(): TrackingProvider = getTrackingProvider()

    /** The tracker the UI library's snippets hand their tapped data to. */
    fun getTrackingDataProvider(): TrackingProvider? = getTracker()

    /** Records an error the UI library caught. */
    fun logException(t: Throwable) = AtomicLibInit.logException(t)

    object TrackingHelper {
        /**
         * Reports a tap on [data] to [provider]; the app's tracker logs the data's own entries, so
         * [extras] and [clickType] add nothing to them.
         */
        @JvmStatic
        fun trackClick(provider: TrackingProvider?, data: Any?, extras: Map<String, String>?, clickType: Int) {
            if (data != null) provider?.trackClick(data)
        }
    }
}
