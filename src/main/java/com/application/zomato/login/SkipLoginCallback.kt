/*
 * Callbacks of a guest sign-in, implemented by ZomatoActivity.GuestLoginListener.
 */
package com.application.zomato.login

interface SkipLoginCallback {
    fun onStart()

    fun onSuccess(url: String)

    fun onLoginError(message: String?, errorDetail: String?)
}
