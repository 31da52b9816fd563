package androidx.camera.core.impl

/** Stand-in for CameraX's image proxy under its short name (CameraX is not served here): [a_2] is told when one closes. */
interface H {
    interface a_2 {
        fun b(result: H)
    }
}
