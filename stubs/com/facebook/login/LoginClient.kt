package com.facebook.login

/** Stand-in for the Facebook SDK's login client (not served here): its [Request] and the listener type [d_2]. */
class LoginClient {
    /** A login request, for app [applicationId]. */
    class Request(val applicationId: String? = null)

    /** A listener the login client keeps; no member of it is called. */
    interface d_2
}
