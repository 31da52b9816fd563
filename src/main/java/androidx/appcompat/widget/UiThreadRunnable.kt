package androidx.appcompat.widget

import android.app.Activity

/** The app's deferred work; [kind] 2 runs the runnable [data] on the main thread of the activity [target]. */
class UiThreadRunnable(private val kind: Int, private val target: Any?, private val data: Any?) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (target as Activity).runOnUiThread(data as Runnable)
        }
    }
}
