package com.google.firebase.crashlytics.internal.common

/** Stand-in for Crashlytics' core (not served here): its start time [d] and its controller [g]. */
class CrashlyticsCore {
    @JvmField
    val d = System.currentTimeMillis()

    @JvmField
    val g = CrashlyticsController()
}
