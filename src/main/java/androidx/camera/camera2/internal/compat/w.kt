package androidx.camera.camera2.internal.compat

import com.google.firebase.concurrent.i_2

/**
 * The short name a caller gives kind 27 of the camera compat dispatcher ([DispatchRunnable], whose
 * kind 27 fails a future of another type): it runs [target] and, when it throws an Exception,
 * fails the future [payload] with it and throws it on.
 */
class w(@JvmField val type: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Runnable {
    init {
        require(type == 27) { "Only kind 27 of the camera compat dispatcher is built" }
    }

    override fun run() {
        val task = target as Runnable
        try {
            task.run()
        } catch (e: Exception) {
            (payload as i_2.b_2).k(e)
            throw e
        }
    }
}
