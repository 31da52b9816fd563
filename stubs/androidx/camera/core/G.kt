package androidx.camera.core

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.FutureCallback

/**
 * Stand-in for CameraX's picture submission callback (CameraX is not served here): a failed
 * submission fails the picture's [completer]; a submitted one leaves it to the image that arrives.
 */
class G(private val imageCapture: ImageCapture, private val completer: CallbackToFutureAdapter.Completer<Void>) :
    FutureCallback<Any?> {
    override fun onSuccess(result: Any?) {
        imageCapture.submittedPictures++
    }

    override fun onFailure(t: Throwable) {
        completer.setException(t)
    }
}
