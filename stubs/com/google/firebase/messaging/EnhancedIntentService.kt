package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Stand-in for Firebase messaging's intent service (not served by the registries here): [a]
 * handles an intent and completes its task; once the task of an intent ends, [b] finishes that
 * intent, and the service stops.
 */
abstract class EnhancedIntentService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    abstract fun handleIntent(intent: Intent)

    companion object {
        @JvmStatic
        fun a(service: EnhancedIntentService, intent: Intent, source: TaskCompletionSource<Void?>) {
            try {
                service.handleIntent(intent)
            } finally {
                source.setResult(null)
            }
        }

        @JvmStatic
        fun b(service: EnhancedIntentService, intent: Intent?, task: Task<*>) {
            service.stopSelf()
        }
    }
}
