package com.library.zomato.commonskit.commons

import com.library.zomato.jumbo2.Jumbo

/**
 * The consumer app's analytics events, written to the app's pipeline.
 */
object ZConsumerTracker {
    /** Records where a location search was opened from. */
    @JvmStatic
    fun trackLocationSearchSource(source: String) {
        Jumbo.trackEvent("LocationSearchSource", "location", source, "", "")
    }
}
