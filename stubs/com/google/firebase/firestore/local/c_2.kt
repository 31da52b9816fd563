package com.google.firebase.firestore.local

import androidx.media3.exoplayer.analytics.r
import com.google.firebase.firestore.util.g_2

/**
 * Stand-in for Firestore's short-named index backfiller (not served here): with its index manager
 * [c] and documents view [d] it indexes up to [e] documents a run ([backfill]).
 */
class c_2(@JvmField val c: g_2<IndexManager>, @JvmField val d: g_2<LocalDocumentsView>, @JvmField val e: Int) {
    /** Indexes what is due; how many documents it wrote. */
    fun backfill(): Int = r(this, 5).get() as Int
}
