package com.google.firebase.platforminfo

/**
 * Stand-in for Firebase's short-named global registrar of library versions: one instance ([b],
 * made by its first user) holds the versions registered.
 */
class c_2 {
    val versions = HashSet<d_2>()

    companion object {
        @Volatile
        @JvmField
        var b: c_2? = null
    }
}
