package com.facebook.login

/** Stand-in for the Facebook SDK's login client (not served here): only its [Request] is used. */
class LoginClient {
    /** A login request, for app [applicationId]. */
    class Request(val applicationId: String? = null)
}
