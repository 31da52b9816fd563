package androidx.camera.core.internal

import androidx.camera.core.UseCase
import androidx.camera.core.impl.Config

/**
 * Stand-in for CameraX's use-case event option keys (CameraX is not served here): [v] is the
 * option of a use case's event callback.
 */
object h_2 {
    @JvmField
    val v: Config.a_2<UseCase.b_2> = Config.a_2("camerax.core.useCaseEventCallback", UseCase.b_2::class.java)
}
