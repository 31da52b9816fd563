package androidx.camera.core.impl.utils

import android.content.Context

/** Stand-in for CameraX's short-named context helper (CameraX is not served here): [a] gives the application's context. */
object b_2 {
    @JvmStatic
    fun a(context: Context): Context = context.applicationContext ?: context
}
