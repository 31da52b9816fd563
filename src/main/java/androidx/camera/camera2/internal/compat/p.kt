package androidx.camera.camera2.internal.compat

import android.content.Context

/**
 * Runs one of the app's background steps, chosen by [a], on [b] and [c]. Kind 16 notes the app's
 * install for the Facebook SDK once: the context [b] keeps, per app id [c], when it was noted.
 */
class p(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            16 -> {
                val preferences = (b as Context).getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE)
                val key = "$c ping"
                if (preferences.getLong(key, 0L) == 0L) {
                    preferences.edit().putLong(key, System.currentTimeMillis()).apply()
                }
            }
            else -> throw IllegalArgumentException("No step of kind $a")
        }
    }
}
