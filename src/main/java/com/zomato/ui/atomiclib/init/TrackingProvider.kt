package com.zomato.ui.atomiclib.init

/** Records what the user saw and tapped. */
interface TrackingProvider {
    fun trackClick(data: Any?)

    fun trackImpression(data: Any?)
}
