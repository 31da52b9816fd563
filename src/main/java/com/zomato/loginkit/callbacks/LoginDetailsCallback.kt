package com.zomato.loginkit.callbacks

import com.zomato.loginkit.model.LoginDetails

interface LoginDetailsCallback {
    fun onLoginSuccess(response: LoginDetails)

    /** [message] is the server's, [code] a reason code, [errorDetail] a network or HTTP detail. */
    fun onLoginFailure(message: String?, code: String?, errorDetail: String?)
}
