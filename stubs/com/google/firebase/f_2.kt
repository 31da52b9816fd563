package com.google.firebase

/** Stand-in for the Firebase app (Firebase is not served here): [e] is its persistence key, from its [name] and [appId]. */
class f_2(val name: String, val appId: String) {
    fun e(): String = "$name+$appId"
}
