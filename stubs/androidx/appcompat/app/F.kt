// Stand-in for a short-named thread check that the camera screens call before they touch the
// camera controller (the served appcompat has no class F): it holds them to the main thread.
package androidx.appcompat.app

import android.os.Looper

object F {
    @JvmStatic
    fun i() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }
    }
}
