package com.google.net.cronet.okhttptransport

import okhttp3.Call
import org.chromium.net.UrlRequest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Stand-in for Cronet's OkHttp interceptor under its short name (not served here): the Cronet
 * request [b] of each call in flight; every [CHECK_INTERVAL_MS] the requests of cancelled calls
 * are cancelled too.
 */
class b_2(executor: ScheduledExecutorService) {
    @JvmField
    val b: MutableMap<Call, UrlRequest> = ConcurrentHashMap()

    init {
        executor.scheduleWithFixedDelay(androidx.activity.TaskRunnable(this, 11), CHECK_INTERVAL_MS, CHECK_INTERVAL_MS, TimeUnit.MILLISECONDS)
    }

    companion object {
        const val CHECK_INTERVAL_MS = 500L
    }
}
