package androidx.camera.core.impl.utils.futures

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/**
 * Stand-in for CameraX's short-named list future (CameraX is not served here): done once all of
 * [futures] are done (failing with the first that fails when [allMustSucceed]); [n] runs a
 * listener then.
 */
class l_2(futures: List<ListenableFuture<*>>, allMustSucceed: Boolean, executor: Executor) {
    private val all: ListenableFuture<*> =
        if (allMustSucceed) Futures.allAsList(futures) else Futures.successfulAsList(futures)

    fun n(listener: Runnable?, executor: Executor) {
        if (listener != null) all.addListener(listener, executor)
    }
}
