package com.appsflyer.internal

import android.hardware.SensorEvent

/**
 * Stand-in for the AppsFlyer SDK's short-named sensor listener: [a] keeps the values of the
 * latest sensor event it is handed ([lastValues]) and counts them.
 */
class AFj1wSDK {
    var lastValues: FloatArray? = null
        private set
    var events = 0
        private set

    companion object {
        @JvmStatic
        fun a(listener: AFj1wSDK?, event: SensorEvent?) {
            if (listener == null || event == null) return
            listener.lastValues = event.values?.clone()
            listener.events++
        }
    }
}
