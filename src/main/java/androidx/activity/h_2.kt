package androidx.activity

import android.content.Context
import com.airbnb.lottie.LayerProgressDrawable
import androidx.profileinstaller.ProfileInstaller
import java.util.concurrent.Executors

/**
 * Deferred work of the app's start, picked by [kind]: kind 9 writes the app's baseline profile for
 * the [target] context on a background thread, once the first frame has been drawn; kind 14 redraws
 * the Lottie drawable [target] from the main thread.
 */
class h_2(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 14) {
            (target as LayerProgressDrawable).invalidateSelf()
            return
        }
        val context = (target as Context).applicationContext
        writer.execute { ProfileInstaller.writeProfile(context) }
    }

    private companion object {
        val writer = Executors.newSingleThreadExecutor()
    }
}
