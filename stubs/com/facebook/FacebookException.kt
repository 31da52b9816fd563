package com.facebook

/** Stand-in for the Facebook SDK's base exception (the SDK is not served here). */
open class FacebookException(message: String? = null) : RuntimeException(message)
