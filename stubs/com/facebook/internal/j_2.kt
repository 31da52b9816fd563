package com.facebook.internal

/** Stand-in for a short-named app-settings source of the Facebook SDK (not served here), by [applicationId]. */
class j_2(val applicationId: String? = null)
