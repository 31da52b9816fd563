package androidx.activity

import android.content.Context
import androidx.profileinstaller.ProfileInstaller
import java.util.concurrent.Executors

/**
 * Deferred work of the app's start, picked by [kind]: kind 9 writes the app's baseline profile for
 * the [target] context on a background thread, once the first frame has been drawn.
 */
class h_2(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        val context = (target as Context).applicationContext
        writer.execute { ProfileInstaller.writeProfile(context) }
    }

    private companion object {
        val writer = Executors.newSingleThreadExecutor()
    }
}
