package com.google.firebase.installations

import java.util.UUID

/** Stand-in for Firebase installations under its short name (not served here): [c] registers the installation, giving it an id once. */
class d_2 {
    var id: String? = null
        private set

    fun c() {
        if (id == null) id = UUID.randomUUID().toString()
    }
}
