package com.zomato.loginkit.callbacks

import com.zomato.loginkit.model.LoginDetails

interface LoginDetailsResultCallback {
    fun onSuccess(response: LoginDetails)

    /** [message] is the server's, [code] a reason code, [errorDetail] a network or HTTP detail. */
    fun onError(message: String?, code: String?, errorDetail: String?)
}
