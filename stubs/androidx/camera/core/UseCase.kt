package androidx.camera.core

/**
 * Stand-in for CameraX's use case (CameraX is not served here): [b_2] is the callback told when
 * a use case is attached to or detached from a camera.
 */
open class UseCase {
    interface b_2 {
        fun a()

        fun b()
    }
}
