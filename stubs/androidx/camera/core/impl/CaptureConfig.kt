package androidx.camera.core.impl

/**
 * Stand-in for CameraX's capture settings (CameraX is not served here): the [templateType], the
 * options [b] that go with the capture, the surfaces it fills and the callbacks told when it ends.
 */
class CaptureConfig @JvmOverloads constructor(
    @JvmField val templateType: Int,
    @JvmField val b: L = L(),
    @JvmField val surfaces: List<DeferrableSurface> = emptyList(),
    @JvmField val callbacks: List<CameraCaptureCallback> = emptyList(),
    @JvmField val tags: SessionConfig.TagBundle = SessionConfig.TagBundle()
) {
    /** The template type under its short name. */
    val c: Int get() = templateType

    /** Builds a capture: [c] its template, [a] its surfaces, [b] its options, [f] its tags. */
    class Builder {
        @JvmField var c = 0
        @JvmField val a = LinkedHashSet<DeferrableSurface>()
        @JvmField val b = L()
        @JvmField val f = SessionConfig.TagBundle()
        private val callbacks = ArrayList<CameraCaptureCallback>()

        /** Adds the options of [options] to this capture's. */
        fun c(options: L) {
            b.options.putAll(options.options)
        }

        fun a(callbacks: Collection<CameraCaptureCallback>) {
            this.callbacks.addAll(callbacks)
        }

        fun b(callback: CameraCaptureCallback) {
            callbacks.add(callback)
        }

        fun d(): CaptureConfig = CaptureConfig(c, L().also { it.options.putAll(b.options) }, a.toList(), callbacks.toList(), f)
    }

    companion object {
        /** The JPEG rotation and quality options. */
        @JvmField val g = Config.a_2("camerax.core.captureConfig.rotation", Int::class.javaObjectType)
        @JvmField val h = Config.a_2("camerax.core.captureConfig.jpegQuality", Int::class.javaObjectType)
    }
}
