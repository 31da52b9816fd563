package com.facebook.internal

import com.facebook.f_2

/** Stand-in for the Facebook SDK's short-named utilities: [I] runs a task on the SDK's executor; [t] hashes; [z] says a text is null or empty. */
object v {
    /** The [algorithm] digest of [bytes] in lower-case hex, null when the algorithm is unknown. */
    @JvmStatic
    fun t(algorithm: String, bytes: ByteArray): String? = try {
        java.security.MessageDigest.getInstance(algorithm).digest(bytes).joinToString("") { "%02x".format(it) }
    } catch (e: java.security.NoSuchAlgorithmException) {
        null
    }

    @JvmStatic
    fun z(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun I(task: Runnable) {
        f_2.c().execute(task)
    }
}
