package com.google.firebase.concurrent

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import javax.inject.Provider

/**
 * Stand-in for Firebase's executor registrar: [c] hands out its one background executor, made on
 * first use.
 */
object ExecutorsRegistrar {
    private val background: ScheduledExecutorService by lazy { Executors.newSingleThreadScheduledExecutor() }

    @JvmField
    val c: Provider<ScheduledExecutorService> = Provider { background }
}
