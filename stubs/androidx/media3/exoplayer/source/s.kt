package androidx.media3.exoplayer.source

import com.google.firebase.firestore.local.g_2

/** Stand-in for a short-named step media3's source package shares with Firestore (not served here): kind 9 starts the local store's mutation queue. */
class s(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        check(kind == 9) { "Only kind 9 of this step is built" }
        (target as g_2).c.start()
    }
}
