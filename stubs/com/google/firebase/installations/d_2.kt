package com.google.firebase.installations

import java.util.UUID
import java.util.concurrent.Executor

/**
 * Stand-in for Firebase Installations' short-named installation (not served here): [a] registers
 * it on [executor] (androidx.activity.l_2 kind 15), [c] gives it an id when it has none.
 */
class d_2(private val executor: Executor) {
    @Volatile
    var id: String? = null
        private set

    fun a() = executor.execute(androidx.activity.l_2(this, 15))

    fun c() = synchronized(this) {
        if (id == null) id = UUID.randomUUID().toString()
    }
}
