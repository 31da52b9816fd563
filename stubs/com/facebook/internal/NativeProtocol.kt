package com.facebook.internal

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Stand-in for the Facebook SDK's protocol with the Facebook apps on the device: [b] the apps it
 * knows (none are installed here), [c] whether their details are being updated. A
 * [NativeAppInfo]'s [NativeAppInfo.a] refreshes its details (the time of the last refresh).
 */
object NativeProtocol {
    @JvmField
    val b = CopyOnWriteArrayList<NativeAppInfo>()

    @JvmField
    val c = AtomicBoolean(false)

    open class NativeAppInfo {
        var refreshedAt = 0L

        fun a(force: Boolean) {
            if (force || refreshedAt == 0L) refreshedAt = System.currentTimeMillis()
        }
    }
}
