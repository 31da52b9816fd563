package com.facebook.internal

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * Stand-in for the Facebook SDK's app-settings fetcher (no settings server here): [e] holds the
 * listeners waiting for the settings, [c] treats the settings as fetched and runs them, in order;
 * [f] asks for an app's settings (recorded in [requested]), which are then treated as fetched.
 * [a] fetches the settings (none), [d] parses an app's settings into [c]; the state [d] says
 * whether the last load found them; the flag [f] is set once the SDK's update message was shown;
 * [a]'s `e` runs the waiting listeners; [a_2] hears that settings were fetched.
 */
object FetchedAppSettingsManager {
    enum class FetchAppSettingState { SUCCESS, ERROR }

    @JvmField
    val c = ConcurrentHashMap<String, j_2>()

    @JvmField
    val d = AtomicReference<FetchAppSettingState>()

    @JvmField
    @Volatile
    var f = false

    @JvmField
    val a = this

    @JvmStatic
    fun a(): JSONObject = JSONObject()

    @JvmStatic
    fun d(applicationId: String, settings: JSONObject): j_2 =
        j_2(applicationId, settings.optString("sdk_update_message").ifEmpty { null }).also { c[applicationId] = it }

    fun e() = c()

    @JvmField
    val e = ConcurrentLinkedQueue<Runnable>()

    val requested = ArrayList<String>()

    @JvmStatic
    fun f(applicationId: String, force: Boolean) {
        synchronized(requested) { requested.add(applicationId) }
        c()
    }

    @JvmStatic
    fun c() {
        while (true) {
            (e.poll() ?: return).run()
        }
    }

    fun interface a_2 {
        fun onSuccess()
    }
}
