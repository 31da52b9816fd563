package com.zomato.ui.atomiclib.init.providers

import com.zomato.ui.atomiclib.init.TrackingProvider

/** The host app's tracker for the UI library's taps. */
interface AtomicTrackingProvider {
    fun getTracker(): TrackingProvider?
}
