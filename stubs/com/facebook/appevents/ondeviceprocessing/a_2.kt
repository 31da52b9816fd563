package com.facebook.appevents.ondeviceprocessing

/**
 * Stand-in for the Facebook SDK's short-named on-device processing manager; the crash shield is
 * keyed on its class. [a] says whether events are processed on the device (not here: no
 * processing service); [c] queues an app's install event for it ([installEvents]).
 */
object a_2 {
    val installEvents = ArrayList<String?>()

    @JvmStatic
    fun a(): Boolean = false

    @JvmStatic
    fun c(applicationId: String?) {
        synchronized(installEvents) { installEvents.add(applicationId) }
    }
}
