package androidx.work.impl.background.systemalarm

import android.content.Intent

/**
 * Stand-in for WorkManager's short-named system alarm dispatcher (WorkManager is not served here):
 * [c] takes the next of the [commands] waiting and hands it to [handled].
 */
class d_2 {
    val commands = ArrayDeque<Intent>()
    val handled = ArrayList<Intent>()

    companion object {
        @JvmStatic
        fun c(dispatcher: d_2) {
            val next = synchronized(dispatcher.commands) { dispatcher.commands.removeFirstOrNull() } ?: return
            dispatcher.handled.add(next)
        }
    }
}
