package com.google.ar.sceneform.utilities

import android.os.Looper

/** Stand-in for Sceneform's preconditions (Sceneform is not served): [a] checks the caller is on the main thread. */
object AndroidPreconditions {
    @JvmStatic
    fun a() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Must be called from the UI thread." }
    }
}
