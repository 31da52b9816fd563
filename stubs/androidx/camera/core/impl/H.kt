package androidx.camera.core.impl

import androidx.camera.core.J

/**
 * Stand-in for CameraX's short-named image reader (CameraX is not served here; the camera is a
 * device): it queues the frames handed to [offer], up to [c] of them; [d] takes the oldest, null
 * when none is ready. [a_2] hears that frames are ready.
 */
open class H(private val maxImages: Int = 1) {
    private val images = ArrayDeque<J>()

    @Synchronized
    fun offer(image: J): Boolean {
        if (images.size >= maxImages) return false
        images.addLast(image)
        return true
    }

    @Synchronized
    open fun d(): J? = images.removeFirstOrNull()

    open fun c(): Int = maxImages

    fun interface a_2 {
        fun b(imageReader: H)
    }
}
