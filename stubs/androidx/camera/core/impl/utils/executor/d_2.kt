package androidx.camera.core.impl.utils.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Stand-in for CameraX's short-named I/O executor (CameraX is not served here): one thread. */
class d_2 : Executor {
    private val thread = Executors.newSingleThreadExecutor()

    override fun execute(command: Runnable) {
        thread.execute(command)
    }
}
