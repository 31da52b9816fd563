package androidx.camera.core.impl

/**
 * Stand-in for CameraX's session configuration (CameraX is not served here): a [Builder]'s
 * capture settings [Builder.b] carry a tag bundle `f` whose tags `a` go with each capture; its
 * `f` holds the single captures' callbacks.
 */
class SessionConfig {
    class Builder {
        @JvmField
        val b = CaptureBuilder()

        /** The callbacks told of each single capture. */
        @JvmField
        val f = ArrayList<CameraCaptureCallback>()
    }

    class CaptureBuilder {
        @JvmField
        val f = TagBundle()
    }

    /** Fills a session's settings from a use case's options. */
    fun interface c_2 {
        fun a(config: d0, builder: Builder)
    }

    class TagBundle {
        @JvmField
        val a = HashMap<String, Any?>()
    }
}
