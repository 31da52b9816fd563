package com.facebook

/** Stand-in for the Facebook SDK's access token (not served here): no one is signed in, so the current token is null until set. */
class AccessToken(val token: String) {
    companion object {
        @Volatile
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = current

        @JvmStatic
        fun setCurrentAccessToken(token: AccessToken?) {
            current = token
        }
    }
}
