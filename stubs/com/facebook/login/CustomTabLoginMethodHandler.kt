package com.facebook.login

import android.os.Bundle
import com.facebook.FacebookException

/**
 * Stand-in for the Facebook SDK's custom-tab login step under its short-named members (the SDK is
 * not served here). [i] checks the result [Bundle] (an "error" entry fails it), [n] completes the
 * login with the values or the error; [outcomes] keeps what happened.
 */
open class CustomTabLoginMethodHandler {
    val outcomes = ArrayList<String?>()

    fun i(request: LoginClient.Request, values: Bundle) {
        val error = values.getString("error") ?: return
        throw FacebookException(error)
    }

    fun n(request: LoginClient.Request, values: Bundle?, error: FacebookException?) {
        outcomes.add(if (error == null) "success" else error.message)
    }
}
