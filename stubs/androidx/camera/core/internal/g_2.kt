package androidx.camera.core.internal

import androidx.camera.core.impl.Config
import java.util.concurrent.Executor

/**
 * Stand-in for CameraX's short-named thread configuration (CameraX is not served here): the
 * options it holds by id; [j] reads one, or the given value; [u] is the background executor's.
 */
class g_2(private val options: Map<String, Any?> = emptyMap()) {
    fun <T> j(option: Config.a_2<T>, valueIfMissing: T): T =
        if (options.containsKey(option.b())) option.valueClass.cast(options[option.b()]) as T else valueIfMissing

    companion object {
        @JvmField
        val u = Config.a_2("camerax.core.thread.backgroundExecutor", Executor::class.java)
    }
}
