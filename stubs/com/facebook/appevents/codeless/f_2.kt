package com.facebook.appevents.codeless

import com.facebook.AccessToken

/**
 * Stand-in for the Facebook SDK's short-named codeless view indexer (not served here): [d] is the
 * hash of the last view tree sent; [b] keeps a new request and its hash (no Graph server here, so
 * the request is only kept in [pending]).
 */
class f_2 {
    @JvmField
    var d: String? = null

    var pending: a_2.Request? = null
        private set

    fun b(request: a_2.Request?, hash: String?) {
        pending = request
        d = hash
    }

    object a_2 {
        /** The index request for a view tree, for app [applicationId] as [accessToken]. */
        data class Request(val tree: String, val applicationId: String?, val accessToken: AccessToken?)

        @JvmStatic
        fun a(tree: String, applicationId: String?, accessToken: AccessToken?): Request =
            Request(tree, applicationId, accessToken)
    }
}
