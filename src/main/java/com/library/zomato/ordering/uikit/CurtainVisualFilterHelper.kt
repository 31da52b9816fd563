/*
 * Writes curtain tracking events to Jumbo as one map of strings per call.
 */
package com.library.zomato.ordering.uikit

import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.tabbed.data.CurtainData

object CurtainVisualFilterHelper {
    /** Writes the curtain's [eventType] event ("impression", "dismiss") with its banner type. */
    @JvmStatic
    fun fireTrackerEvent(curtainData: CurtainData, eventType: String, var1: String?, var2: String?, var3: String?) {
        // Null banner types and extras become empty strings, so all six keys are always sent;
        // eventType "dismiss" gives event_name "curtain_dismiss".
        Jumbo.writeEvent(
            mapOf(
                "event_name" to "curtain_$eventType",
                "banner_type" to curtainData.banner?.type.orEmpty(),
                "var1" to var1.orEmpty(),
                "var2" to var2.orEmpty(),
                "var3" to var3.orEmpty()
            )
        )
    }
}
