package com.google.firebase.firestore.auth

/** Stand-in for Firestore's short-named app check token provider holder: [a] is the provider once it is there. */
class a_2 {
    @JvmField
    var a: com.google.firebase.appcheck.interop.a_2? = null
}
