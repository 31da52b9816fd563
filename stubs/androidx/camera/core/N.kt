package androidx.camera.core

/**
 * Stand-in for CameraX's short-named metadata image reader (CameraX is not served here; the camera
 * is a device): frames acquired under the lock [a] wait in [i] by timestamp; [k] hands them on, oldest
 * first, to [matched]. Once [d] (closed) is set, nothing more is acquired.
 */
class N {
    @JvmField
    val a = Any()

    @JvmField
    var d = false

    @JvmField
    val i = java.util.TreeMap<Long, J>()

    val matched = ArrayList<J>()

    fun k() {
        synchronized(a) {
            matched.addAll(i.values)
            i.clear()
        }
    }
}
