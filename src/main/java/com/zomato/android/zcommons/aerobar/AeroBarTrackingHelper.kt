package com.zomato.android.zcommons.aerobar

import com.library.zomato.jumbo2.Jumbo

object AeroBarTrackingHelper {
    /**
     * Logs an aerobar event with its three values; a null value is left out.
     */
    @JvmStatic
    fun trackEvent(eventName: String, var1: String?, var2: String?, var3: String?) {
        val event = linkedMapOf("event_name" to eventName)
        var1?.let { event["var1"] = it }
        var2?.let { event["var2"] = it }
        var3?.let { event["var3"] = it }
        Jumbo.writeEvent(event)
    }

    /** Logs the tap [eventName] on the aerobar's error page, for [orderId]. */
    @JvmStatic
    fun trackErrorPageClick(eventName: String, orderId: String?, var2: String?, var3: String?) = trackEvent(eventName, orderId, var2, var3)

    /** Logs a tap on [element] of the bar of [data]. */
    @JvmStatic
    fun trackClick(data: AeroBarData, element: String) = trackEvent("AeroBarClicked", data.resID, element, null)

    /** Logs a tap on the bar of [data]. */
    @JvmStatic
    fun trackAeroBarTap(data: AeroBarData) = trackEvent("AeroBarTapped", data.resID, null, null)
}
