package androidx.camera.lifecycle

import androidx.camera.core.CameraX
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.FutureCallback

/**
 * Stand-in for CameraX's short-named provider start callback (CameraX is not served here): the
 * started [cameraX] completes the request, a failure fails it.
 */
class b_2(
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val cameraX: CameraX?
) : FutureCallback<Any?> {
    override fun onSuccess(result: Any?) {
        completer.set(cameraX)
    }

    override fun onFailure(t: Throwable) {
        completer.setException(t)
    }
}
