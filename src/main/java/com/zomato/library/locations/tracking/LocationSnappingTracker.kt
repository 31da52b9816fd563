package com.zomato.library.locations.tracking

import com.library.zomato.jumbo2.Jumbo

/** Tracks whether the confirm-location pin was snapped to the GPS fix. */
object LocationSnappingTracker {
    @JvmStatic
    fun trackSnappingNotApplied() = Jumbo.trackEvent("LocationSnappingNotApplied", "location", "confirm_location", "", "")
}
