package com.library.zomato.ordering.utils

/** Records that a screen failed to load. */
object ScreenFailureHelper {
    @JvmStatic
    fun trackScreenFailure(type: SCREEN_FAILURE_TYPE) = ScreenFailureTracker.trackFailure(type)
}
