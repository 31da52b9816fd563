package com.library.zomato.jumbo2.tables

import android.os.Handler
import android.os.Looper
import com.library.zomato.jumbo2.DispatchRunnable

/**
 * A row of the premium checkout table: what was shown or tapped at checkout, for which plan.
 */
data class PremiumCheckoutTracking(val eventName: String, val planId: String? = null, val source: String? = null) {
    /** Sends the row off the caller's path, on the main looper's next turn. */
    fun track() {
        Handler(Looper.getMainLooper()).post(DispatchRunnable(this, 0))
    }
}
