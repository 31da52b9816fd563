package com.facebook.internal.instrument.threadcheck

/** Stand-in for the Facebook SDK's short-named thread checker (the served SDK has other names): [a] is its one instance, made when first read. */
class a_2 {
    companion object {
        @JvmField
        val a = a_2()
    }
}
