package androidx.camera.camera2.internal

import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

/**
 * Stand-in for CameraX's camera control under its short name (CameraX is not served here): [c]
 * is its executor; [b] applies its settings to the session, counted in [sessionUpdates].
 */
class p(@JvmField val c: Executor = MoreExecutors.directExecutor()) {
    var sessionUpdates = 0
        private set

    fun b() {
        sessionUpdates++
    }
}
