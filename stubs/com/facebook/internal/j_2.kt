package com.facebook.internal

/** Stand-in for the Facebook SDK's short-named app settings (the SDK is not served here): [j] is the SDK update message the settings carry. */
class j_2(@JvmField val j: String?)
