package com.facebook

/**
 * Stand-in for the Facebook SDK's request error under its short-named members (the SDK is not
 * served here): [d] is the error type, [a] (also [i]) the message and [b] the error code.
 */
class FacebookRequestError(@JvmField val d: String?, private val message: String?, @JvmField val b: Int) {
    val i: String? get() = message

    fun a(): String? = message
}
