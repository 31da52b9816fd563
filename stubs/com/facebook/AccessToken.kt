package com.facebook

/**
 * Stand-in for the Facebook SDK's access token (the SDK is not served here): the token string [e]
 * and the permissions [b] granted; `b_2.b()` (or `getCurrentAccessToken()`) is the signed-in token,
 * none until `b_2.d` sets one.
 */
class AccessToken(@JvmField val e: String, @JvmField val b: Collection<String>) {
    companion object b_2 {
        @Volatile
        private var current: AccessToken? = null

        fun b(): AccessToken? = current

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = current

        fun d(token: AccessToken?) {
            current = token
        }
    }
}
