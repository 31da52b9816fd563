package com.facebook.internal.instrument

import java.io.File

/** Stand-in for the Facebook SDK's instrument file writer (the SDK is not served here): [g] writes [content] to the file [name]. */
object d_2 {
    @JvmStatic
    fun g(name: String, content: String) {
        File(name).writeText(content)
    }
}
