package com.facebook.appevents

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Stand-in for the Facebook SDK's short-named app events user data store (the SDK is not served
 * here): [c] says it has been read in; [a]'s `b` reads it in.
 */
object o {
    @JvmField
    val c = AtomicBoolean(false)

    @JvmField
    val a = Loader()

    class Loader {
        fun b() {
            c.set(true)
        }
    }
}
