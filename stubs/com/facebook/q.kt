package com.facebook

/** Stand-in for the Facebook SDK's short-named state check: [b] says the SDK has been initialised. */
object q {
    @JvmStatic
    fun b(): Boolean = f_2.a() != null
}
