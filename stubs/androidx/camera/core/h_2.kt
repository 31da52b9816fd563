package androidx.camera.core

import android.view.Surface

/**
 * Stand-in for CameraX's short-named surface request result (CameraX is not served here): the
 * [surface] given and what became of it ([resultCode]; 3: it was released when no longer needed).
 */
class h_2(@JvmField val surface: Surface, @JvmField val resultCode: Int)
