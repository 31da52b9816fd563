package com.google.firebase.firestore.core

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.auth.c_2

/**
 * Stand-in for Firestore's short-named client (Firestore is not served here): [a] readies it for
 * [user] with [settings]; nothing is fetched. [f] is its sync engine.
 */
class i_2 {
    @JvmField
    val f = SyncEngine()

    var user: c_2? = null
        private set
    var settings: FirebaseFirestoreSettings? = null
        private set

    fun a(context: Context?, user: c_2?, settings: FirebaseFirestoreSettings?) {
        this.user = user
        f.m_3 = user
        this.settings = settings
    }
}
