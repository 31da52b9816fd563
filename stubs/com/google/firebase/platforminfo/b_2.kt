package com.google.firebase.platforminfo

/**
 * Stand-in for Firebase's short-named user-agent publisher: the library versions of a container
 * and of the global registrar, as "name/version" words.
 */
class b_2(private val versions: Set<d_2>, private val registrar: c_2?) {
    val userAgent: String
        get() = (versions + registrar?.versions.orEmpty()).joinToString(" ") { it.libraryName + "/" + it.version }
}
