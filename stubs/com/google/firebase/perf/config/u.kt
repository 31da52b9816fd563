package com.google.firebase.perf.config

import android.content.Context
import android.content.SharedPreferences
import androidx.media3.exoplayer.audio.k_2
import java.util.concurrent.Executor

/** Stand-in for Firebase Performance's short-named config cache (not served here): its preferences [a], opened once in the background. */
class u(private val executor: Executor) {
    @JvmField
    var a: SharedPreferences? = null

    fun a(context: Context) {
        executor.execute(k_2(10, this, context))
    }
}
