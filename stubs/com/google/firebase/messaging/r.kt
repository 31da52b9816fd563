package com.google.firebase.messaging

import android.app.NotificationManager
import android.content.Context
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Stand-in for the messaging SDK's short-named proxy-notification step (API 29+): notifications go
 * through Play services when [enabled] (else back to the app); the choice is marked made in the
 * messaging prefs and [done] completes.
 */
class r(private val context: Context, private val enabled: Boolean, private val done: TaskCompletionSource<Boolean>) : Runnable {
    override fun run() {
        context.getSystemService(NotificationManager::class.java)?.notificationDelegate = if (enabled) "com.google.android.gms" else null
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit()
            .putBoolean("proxy_notification_initialized", true).apply()
        done.trySetResult(enabled)
    }
}
