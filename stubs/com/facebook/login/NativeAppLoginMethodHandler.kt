package com.facebook.login

import android.os.Bundle
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException

/**
 * Stand-in for the Facebook SDK's native-app login step under its short-named members (the SDK
 * is not served here). [i] checks the result [Bundle] (an "error" entry fails it), [o] completes
 * the login and [n] records a failure; [outcomes] keeps what happened.
 */
open class NativeAppLoginMethodHandler {
    val outcomes = ArrayList<String?>()

    fun i(request: LoginClient.Request, extras: Bundle) {
        val error = extras.getString("error") ?: return
        throw FacebookServiceException(FacebookRequestError(error, extras.getString("error_message"), extras.getInt("error_code")))
    }

    fun o(request: LoginClient.Request, extras: Bundle) {
        outcomes.add("success")
    }

    fun n(request: LoginClient.Request, errorType: String?, errorMessage: String?, errorCode: String?) {
        outcomes.add(errorType ?: errorMessage)
    }
}
