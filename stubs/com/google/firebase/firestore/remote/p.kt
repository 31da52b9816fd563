package com.google.firebase.firestore.remote

import androidx.media3.exoplayer.audio.k_2
import com.google.firebase.firestore.util.AsyncQueue
import io.grpc.android.a_2

/**
 * Stand-in for Firestore's short-named call provider (not served here): a channel that changes
 * ([a]) is taken up, on its queue [b], as the channel calls go through ([channel]).
 */
class p(@JvmField val b: AsyncQueue) {
    @Volatile
    var channel: a_2.a_3? = null

    fun a(changed: a_2.a_3) {
        b.b(k_2(8, this, changed))
    }
}
