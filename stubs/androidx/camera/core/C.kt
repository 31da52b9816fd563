package androidx.camera.core

/**
 * Stand-in for CameraX's short-named non-blocking image analyzer (CameraX is not served here; the
 * camera is a device): [q] is the image being analysed, [p] the newest one waiting, guarded by
 * [o]; [f] hands an image to the analysis, which records it in [analysed].
 */
class C {
    @JvmField
    val o = Any()

    @JvmField
    var q: Any? = null

    @JvmField
    var p: Any? = null

    val analysed = ArrayList<Any>()

    fun f(image: Any) {
        q = image
        analysed.add(image)
    }
}
