package com.zomato.ui.atomiclib.init

/** Records what the user saw and tapped. */
interface TrackingProvider {
    fun trackClick(data: Any?)

    fun trackImpression(data: Any?)

    /** Records a tap on a button of [data]. */
    fun trackButtonClick(data: Any?) = trackClick(data)

    /** Records the event [eventType] ("page_success", "scratch"...) of [data]. */
    fun trackEvent(data: Any?, eventType: String)

    /** Records the event [eventType] of [data] with the values [extras] ("var4" and the like). */
    fun trackEvent(data: Any?, eventType: String, extras: Map<String, Any?>)
}
