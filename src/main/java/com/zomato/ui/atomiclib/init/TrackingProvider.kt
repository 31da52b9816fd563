package com.zomato.ui.atomiclib.init

/** Records what the user saw and tapped. */
interface TrackingProvider {
    fun trackClick(data: Any?)

    /** Records a tap on [data]; the app's tracker logs the data's own entries, so the extras add nothing. */
    fun trackClick(data: Any?, extras: Map<String, String>?, var2: String?, var3: String?) = trackClick(data)

    fun trackImpression(data: Any?)

    /** Records that [data] was shown. */
    fun track(data: Any?) = trackImpression(data)

    /** Records a tap on a button of [data]. */
    fun trackButtonClick(data: Any?) = trackClick(data)

    fun trackButtonClick(data: Any?, extras: Map<String, String>?) = trackClick(data, extras, null, null)

    /** Records the event [eventType] ("page_success", "scratch"...) of [data]. */
    fun trackEvent(data: Any?, eventType: String)

    /** Records [eventType] of the tracking entries of [data]; [extras] add nothing to them. */
    fun trackEvents(data: Any?, eventType: String, extras: Map<String, String>?) = trackEvent(data, eventType)

    /** Records the event [eventType] of [data] with the values [extras] ("var4" and the like). */
    fun trackEvent(data: Any?, eventType: String, extras: Map<String, Any?>)
}
