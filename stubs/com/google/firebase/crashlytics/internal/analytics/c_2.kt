package com.google.firebase.crashlytics.internal.analytics

import android.os.Bundle
import java.util.concurrent.TimeUnit

/** Stand-in for Crashlytics' short-named blocking logger: hands each event to [logger], allowed [timeout] [unit]. */
class c_2(private val logger: d_2, val timeout: Int, val unit: TimeUnit) : a_2 {
    override fun a(bundle: Bundle) {
        logger.a(bundle)
    }
}
