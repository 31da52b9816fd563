package com.library.zomato.ordering.uikit

import com.library.zomato.jumbo2.Jumbo

/**
 * The ordering UI kit's analytics.
 */
object UiKitTracker {
    /** The tracker as the UI kit's rows call it. */
    @JvmStatic
    val trackingProvider: UiKitTracker get() = this

    /** Records [eventType] on [data]. */
    fun track(data: Any?, eventType: String) = trackTap(data, eventType, null, null, null)

    /** Records [eventType] on [data]. */
    fun trackEvent(data: Any?, eventType: String) = trackTap(data, eventType, null, null, null)

    /** Records [eventType] on [data] (a tapped image, button...), with the extras given. */
    @JvmStatic
    fun trackTap(data: Any?, eventType: String, var1: String?, var2: String?, var3: String?) {
        if (data == null) return
        Jumbo.writeEvent(listOf(eventType, data, var1, var2, var3))
    }

    /** Records [eventType] ("tap"...) on an action's [data] (a tapped icon...), with the extras given. */
    @JvmStatic
    fun trackAction(data: Any?, eventType: String, var1: String?, var2: String?, var3: String?) = trackTap(data, eventType, var1, var2, var3)

    @JvmStatic
    fun trackEvent(data: Any?, eventType: String, var1: String?, var2: String?, var3: String?) = trackTap(data, eventType, var1, var2, var3)

    /** Records a tap ([eventType]) on [data] with its [extras]. */
    @JvmStatic
    fun trackClick(data: Any?, eventType: String, extras: Map<String, String>?, var2: String?, var3: String?) = track(data, eventType, extras, var2, var3)

    /** Records [eventType] on a tag ([data]). */
    @JvmStatic
    fun trackTagEvent(data: Any?, eventType: String, var1: String?, var2: String?, var3: String?) = trackTap(data, eventType, var1, var2, var3)

    /** Records [eventType] on [data] with its [extras] (such as the tapped view's state). */
    @JvmStatic
    fun track(data: Any?, eventType: String, extras: Map<String, Any?>?, var2: String?, var3: String?) {
        if (data == null) return
        Jumbo.writeEvent(listOf(eventType, data, extras, var2, var3))
    }
}
