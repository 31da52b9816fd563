/*
 * Implements both loginkit callback interfaces, and onLoginSuccess and onLoginFailure delegate to
 * onSuccess and onError, so either path updates the same fields and LiveData. postValue is used
 * throughout, which works from any thread.
 */
package com.application.zomato.login

import com.application.zomato.app.CommonLib
import com.zomato.loginkit.callbacks.LoginDetailsCallback
import com.zomato.loginkit.callbacks.LoginDetailsResultCallback
import com.zomato.loginkit.model.LoginDetails

/**
 * Ends a sign-in request: keeps the user's details (and the session of their token) or the error,
 * and tells [LoginHelper]'s loading and success LiveData.
 */
class LoginDetailsCallbackImpl : LoginDetailsResultCallback, LoginDetailsCallback {
    var loginDetails: LoginDetails? = null
    var errorMessage: String? = null

    fun onStart() {
        LoginHelper.loadingLiveData.postValue(true)
    }

    override fun onSuccess(response: LoginDetails) {
        loginDetails = response
        // A null or empty token skips CommonLib.onUserLoggedIn, yet the request is still posted as
        // a success.
        response.accessToken?.takeIf { it.isNotEmpty() }?.let { CommonLib.onUserLoggedIn(it) }
        LoginHelper.loadingLiveData.postValue(false)
        LoginHelper.successLiveData.postValue(true)
    }

    override fun onError(message: String?, code: String?, errorDetail: String?) {
        // message wins over errorDetail; when both are null, errorMessage stays null.
        errorMessage = message ?: errorDetail
        LoginHelper.loadingLiveData.postValue(false)
        LoginHelper.successLiveData.postValue(false)
    }

    override fun onLoginSuccess(response: LoginDetails) = onSuccess(response)

    override fun onLoginFailure(message: String?, code: String?, errorDetail: String?) =
        onError(message, code, errorDetail)
}
