package androidx.camera.core.impl

import androidx.camera.core.CameraSelector

/**
 * Stand-in for CameraX's readable use-case configuration (CameraX is not served here): the values
 * it holds by option id; [j] reads one, or the given value where the option is not set; [q],
 * [m], [l], [n], [p] are the use case's options.
 */
open class d0(private val options: Map<String, Any?> = emptyMap()) {
    fun <T> j(option: Config.a_2<T>, valueIfMissing: T?): T? =
        if (options.containsKey(option.b())) option.valueClass.cast(options[option.b()]) else valueIfMissing

    companion object {
        @JvmField val q = Config.a_2("camerax.core.useCase.cameraSelector", CameraSelector::class.java)
        @JvmField val m = Config.a_2("camerax.core.useCase.defaultCaptureConfig", CaptureConfig::class.java)
        @JvmField val l = Config.a_2("camerax.core.useCase.defaultSessionConfig", SessionConfig::class.java)
        @JvmField val n = Config.a_2("camerax.core.useCase.sessionConfigUnpacker", SessionConfig.c_2::class.java)
        @JvmField val p = Config.a_2("camerax.core.useCase.surfaceOccupancyPriority", Int::class.javaObjectType)
    }
}
