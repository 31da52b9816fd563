package androidx.media3.common

import android.support.v4.media.MultiFunctionHelper

/** Stand-in for media3's short-named shuffled playlist state (media3 is not served here). */
class w {
    /**
     * A shuffle order, whether shuffling is on, the shuffled indices and which of them are
     * unshuffled, saved under keys [f] to [i] and rebuilt by [j] (the app's `MultiFunctionHelper`).
     */
    class a_2(@JvmField val a: u, @JvmField val b: Boolean, @JvmField val c: IntArray, @JvmField val d: BooleanArray) : e_2 {
        companion object {
            @JvmField val f = "playlist_shuffle_order"
            @JvmField val g = "playlist_shuffled_indices"
            @JvmField val h = "playlist_unshuffled"
            @JvmField val i = "playlist_shuffle_enabled"
            @JvmField val j: e_2.a_2<e_2> = MultiFunctionHelper(13)
        }
    }
}
