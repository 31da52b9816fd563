package androidx.media3.exoplayer.source

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.NotificationTracking

/** Stand-in for a short-named step of media3's source package that the app shares (not served here): kind 12 sends a notification row to Jumbo. */
class s(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            12 -> try {
                Jumbo.sendTableEvent("app_notification_events", null, Jumbo.serializer.toJson(target as NotificationTracking))
            } catch (e: Throwable) {
                Jumbo.logException(e)
            }
            else -> error("Only kind 12 of this step is built")
        }
    }
}
