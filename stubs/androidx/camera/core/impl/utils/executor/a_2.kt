package androidx.camera.core.impl.utils.executor

import android.os.Handler
import android.os.Looper
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

/**
 * Stand-in for CameraX's short-named executors (CameraX is not served here): [a] runs at once,
 * [d] on the main thread.
 */
object a_2 {
    @JvmStatic
    fun a(): Executor = MoreExecutors.directExecutor()

    @JvmStatic
    fun d(): Executor {
        val handler = Handler(Looper.getMainLooper())
        return Executor { handler.post(it) }
    }
}
