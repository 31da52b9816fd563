package androidx.activity

import com.google.firebase.firestore.remote.a_2

/**
 * Runs the action chosen by [kind] on [target]: 10 closes a server stream left idle.
 */
class b_2(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            10 -> (target as a_2).closeIdle()
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
