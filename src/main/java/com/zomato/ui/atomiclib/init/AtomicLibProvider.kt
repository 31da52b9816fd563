package com.zomato.ui.atomiclib.init

import com.zomato.ui.atomiclib.uitracking.UiTracker

/**
 * What the UI library asks of the app that hosts it.
 */
interface AtomicLibProvider {
    fun getUiTracker(): UiTracker

    fun getTrackingProvider(): TrackingProvider?

    /** The tracker of the library's sheets, which the app must give. */
    fun provideTracker(): TrackingProvider = checkNotNull(getTrackingProvider()) { "no tracking provider" }

    /** The headers every request of the UI library's media carries. */
    fun getRequestHeaders(): Map<String, String>

    /** The tracker of the UI library's taps, as its snippets call it. */
    fun trackingProvider(): TrackingProvider = provideTracker()

    /** The tracker of the library's sheets' taps, if the app gives one. */
    fun getTracker(): TrackingProvider? = getTrackingProvider()

    /** The tracker the UI library's snippets hand their tapped data to. */
    fun getTrackingDataProvider(): TrackingProvider? = getTrackingProvider()

    /** The tracker a tapped snippet or button reports to, if the app gives one. */
    fun createTrackingProvider(): TrackingProvider? = getTrackingProvider()
}
