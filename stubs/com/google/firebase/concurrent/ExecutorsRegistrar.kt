package com.google.firebase.concurrent

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import javax.inject.Provider

/**
 * Stand-in for Firebase's executor registrar: [c] hands out its one background executor, made on
 * first use, [a] its one blocking-work executor and [b] its one light-work executor.
 */
object ExecutorsRegistrar {
    private val background: ScheduledExecutorService by lazy { Executors.newSingleThreadScheduledExecutor() }

    private val lite: ScheduledExecutorService by lazy { Executors.newSingleThreadScheduledExecutor() }

    private val blocking: ScheduledExecutorService by lazy { Executors.newSingleThreadScheduledExecutor() }

    @JvmField
    val a: Provider<ScheduledExecutorService> = Provider { blocking }

    @JvmField
    val b: Provider<ScheduledExecutorService> = Provider { lite }

    @JvmField
    val c: Provider<ScheduledExecutorService> = Provider { background }
}
