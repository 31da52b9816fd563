package androidx.media3.exoplayer.analytics

import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.local.l_2

/** Stand-in for a short-named library runnable: kind 6 has the local store [a] run collector [b]'s garbage collection. */
class c_2(private val kind: Int, private val a: Any, private val b: Any) : Runnable {
    override fun run() {
        if (kind == 6) (a as LocalStore).collectGarbage(b as l_2)
    }
}
