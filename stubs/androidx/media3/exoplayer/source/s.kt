package androidx.media3.exoplayer.source

import com.google.firebase.firestore.local.g_2
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.NotificationTracking

/**
 * Stand-in for a short-named step of media3's source package that the app shares (not served here;
 * it matches the pending source/SwitchDispatchRunnable): kind 9 starts the local store's mutation
 * queue, kind 12 sends a notification row to Jumbo.
 */
class s(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            9 -> (target as g_2).c.start()
            12 -> try {
                Jumbo.sendTableEvent("app_notification_events", null, Jumbo.serializer.toJson(target as NotificationTracking))
            } catch (e: Throwable) {
                Jumbo.logException(e)
            }
            else -> error("Only kinds 9 and 12 of this step are built")
        }
    }
}
