package com.facebook.internal

/**
 * Stand-in for the Facebook SDK's short-named app settings (the SDK is not served here), by
 * [applicationId]: [j] is the SDK update message the settings carry.
 */
class j_2(val applicationId: String? = null, @JvmField val j: String? = null)
