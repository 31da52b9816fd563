package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import com.zomato.ui.atomiclib.init.AtomicLibProvider
import com.zomato.ui.atomiclib.init.TrackingProvider
import com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider

/** The snippets of this package read the UI library providers' trackers as properties. */
val AtomicLibProvider.trackingProvider: TrackingProvider?
    get() = getTrackingProvider()

val AtomicTrackingProvider.trackingProvider: TrackingProvider
    get() = getTrackingProvider()
