package androidx.camera.core.impl.utils.executor

import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

/** Stand-in for CameraX's short-named executors (CameraX is not served here): [a] runs at once. */
object a_2 {
    @JvmStatic
    fun a(): Executor = MoreExecutors.directExecutor()
}
