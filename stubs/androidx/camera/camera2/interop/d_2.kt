package androidx.camera.camera2.interop

import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

/** Stand-in for CameraX's camera2 interop control (CameraX is not served here): [d] is the executor its requests run on. */
class d_2(@JvmField val d: Executor = MoreExecutors.directExecutor())
