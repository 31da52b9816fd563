package com.appsflyer

import com.appsflyer.internal.AFg1cSDK

/**
 * Stand-in for the AppsFlyer SDK's logger (not served here): [log] keeps a line and [c] a batch of
 * log entries, in [written], [b] also prints them to logcat; [a] hands each kept line to a listener, oldest first, and forgets them.
 */
object AFLogger {
    val written = java.util.Collections.synchronizedList(ArrayList<String>())

    @JvmStatic
    fun log(line: String) = written.add(line)

    @JvmStatic
    fun c(entries: Array<AFg1cSDK>) {
        entries.forEach { written.add(it.message) }
    }

    @JvmStatic
    fun b(entries: Array<AFg1cSDK>) {
        entries.forEach { android.util.Log.d("AppsFlyer", it.message) }
        c(entries)
    }

    @JvmStatic
    fun a(listener: Function1<Any?, Unit>) {
        val kept = synchronized(written) { written.toList().also { written.clear() } }
        kept.forEach { listener(it) }
    }
}
