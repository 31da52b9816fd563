package androidx.camera.core.impl

import android.view.View
import androidx.camera.core.CameraX
import com.application.zomato.user.cover.viewmodel.CoverPhotosViewModel
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.zomato.ui.atomiclib.data.interfaces.RefreshClickListener

/**
 * Stand-in for CameraX's short-named start step (CameraX is not served here; the camera is a
 * device): once the step before ends, the [CameraX] [target] is started, which needs no work here.
 * The app also uses the name for kind 9, the cover photos page's retry button: a tap loads the photos
 * of the [CoverPhotosViewModel] [target] again.
 */
class u(private val target: Any?, private val kind: Int) : AsyncFunction<Any?, Any?>, RefreshClickListener {
    override fun apply(input: Any?): ListenableFuture<Any?> = Futures.immediateFuture(target as CameraX?)

    override fun onClick(v: View?) {
        (target as CoverPhotosViewModel).repository.refresh()
    }
}
