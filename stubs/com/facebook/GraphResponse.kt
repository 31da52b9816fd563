package com.facebook

/** Stand-in for the Facebook SDK's graph response (the SDK is not served here): its error [c], if any. */
class GraphResponse(@JvmField val c: FacebookRequestError?)
