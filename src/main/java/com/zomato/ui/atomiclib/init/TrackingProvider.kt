package com.zomato.ui.atomiclib.init

/** Records what the user saw and tapped. */
interface TrackingProvider {
    fun trackClick(data: Any?)

    fun trackImpression(data: Any?)

    /** Records the event [eventType] ("page_success", "scratch"...) of [data]. */
    fun trackEvent(data: Any?, eventType: String)
}
