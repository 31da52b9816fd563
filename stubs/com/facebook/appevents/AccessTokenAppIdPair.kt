package com.facebook.appevents

/** Stand-in for the Facebook SDK's key of queued app events: an access token and the app's id. */
data class AccessTokenAppIdPair(val accessTokenString: String?, val applicationId: String)
