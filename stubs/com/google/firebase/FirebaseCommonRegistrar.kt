package com.google.firebase

/**
 * Stand-in for Firebase's common registrar: [a] makes a value safe for a version string (spaces
 * and slashes become underscores).
 */
object FirebaseCommonRegistrar {
    @JvmStatic
    fun a(value: String): String = value.replace(' ', '_').replace('/', '_')
}
