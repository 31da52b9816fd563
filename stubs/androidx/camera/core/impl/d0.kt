package androidx.camera.core.impl

/**
 * Stand-in for CameraX's readable use-case configuration (CameraX is not served here): the values
 * it holds by option id; [j] reads one, or the given value where the option is not set.
 */
open class d0(private val options: Map<String, Any?> = emptyMap()) {
    fun <T> j(option: Config.a_2<T>, valueIfMissing: T?): T? =
        if (options.containsKey(option.b())) option.valueClass.cast(options[option.b()]) else valueIfMissing
}
