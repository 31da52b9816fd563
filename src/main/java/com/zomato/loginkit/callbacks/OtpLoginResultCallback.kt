package com.zomato.loginkit.callbacks

import com.zomato.loginkit.model.OtpLoginResponse

interface OtpLoginResultCallback {
    fun onSuccess(response: OtpLoginResponse)

    /** [message] is the server's, [code] a reason code, [errorDetail] a network or HTTP detail. */
    fun onError(message: String?, code: String?, errorDetail: String?)
}
