package androidx.camera.camera2.interop

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

/**
 * Stand-in for CameraX's short-named Camera2 camera control (CameraX is not served here; the
 * camera is a device): [d] is the executor its requests run on; [b] finishes a pending options
 * update, which with no camera to send it to completes at once; [completed] counts them.
 */
class d_2(@JvmField val d: Executor = MoreExecutors.directExecutor()) {
    @Volatile
    var completed = 0
        private set

    fun b(completer: CallbackToFutureAdapter.Completer<Void>) {
        completed++
        completer.set(null)
    }
}
