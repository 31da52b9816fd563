package androidx.camera.core.impl

/**
 * Stand-in for CameraX's session configuration (CameraX is not served here): a [Builder]'s
 * capture settings [Builder.b] carry a tag bundle `f` whose tags `a` go with each capture.
 */
class SessionConfig {
    class Builder {
        @JvmField
        val b = CaptureBuilder()
    }

    class CaptureBuilder {
        @JvmField
        val f = TagBundle()
    }

    class TagBundle {
        @JvmField
        val a = HashMap<String, Any?>()
    }
}
