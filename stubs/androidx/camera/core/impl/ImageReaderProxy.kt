package androidx.camera.core.impl

import java.util.concurrent.Executor

/**
 * Stand-in for CameraX's image reader (CameraX is not served here; the camera is a device): it
 * reads images of format [b]; [h] sets who is told, on which executor, when an image arrives
 * ([a]).
 */
class ImageReaderProxy(private val format: Int) {
    private var listener: a_2? = null
    private var executor: Executor? = null

    fun b(): Int = format

    fun h(listener: a_2, executor: Executor) {
        this.listener = listener
        this.executor = executor
    }

    fun a() {
        val l = listener ?: return
        executor?.execute { l.a(this) }
    }

    fun interface a_2 {
        fun a(reader: ImageReaderProxy)
    }
}
