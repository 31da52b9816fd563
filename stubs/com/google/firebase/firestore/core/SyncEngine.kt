package com.google.firebase.firestore.core

import com.google.firebase.firestore.auth.c_2
import com.google.firebase.firestore.local.d_2
import com.google.firebase.firestore.local.g_2

/**
 * Stand-in for Firestore's sync engine (Firestore is not served here): its local store [a_5], the
 * current user [m_3], the write callbacks by user and batch id [j], the remote store [b] (whose
 * `b` sends the pending writes, counted in `sent`), and the document changes it passed on
 * ([emitted], through [h]). [g] checks the engine is readied for a user before [method] runs.
 */
class SyncEngine(@JvmField val a_5: g_2 = g_2()) {
    @JvmField
    var m_3: c_2? = null

    @JvmField
    val j = HashMap<Any?, MutableMap<Any?, Any?>?>()

    @JvmField
    val b = RemoteStore()

    val emitted = ArrayList<d_2.DocumentMap>()

    fun g(method: String) {
        checkNotNull(m_3) { "Trying to call $method before the client is readied" }
    }

    fun h(changes: d_2.DocumentMap, remoteEvent: Any?) {
        emitted.add(changes)
    }

    class RemoteStore {
        var sent = 0

        fun b() {
            sent++
        }
    }
}
