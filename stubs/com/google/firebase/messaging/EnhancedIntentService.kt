package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.gms.tasks.Task

/**
 * Stand-in for Firebase messaging's intent service (not served by the registries here): once the
 * task of an intent ends, [b] finishes that intent, and the service stops.
 */
abstract class EnhancedIntentService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        @JvmStatic
        fun b(service: EnhancedIntentService, intent: Intent?, task: Task<*>) {
            service.stopSelf()
        }
    }
}
