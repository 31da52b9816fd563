package com.zomato.ui.atomiclib.init.providers

import com.zomato.ui.atomiclib.init.TrackingProvider
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** Tracks a button press through the host's [TrackingProvider]. */
object ButtonPressTrackingHelper {
    /** Reports the tap on [data] to [tracker]; without a tracker or data nothing is tracked. */
    @JvmStatic
    fun trackClick(tracker: TrackingProvider?, data: BaseTrackingData?, extras: Map<String, String>?, interactionType: Int) {
        if (data != null) tracker?.trackClick(data)
    }
}
