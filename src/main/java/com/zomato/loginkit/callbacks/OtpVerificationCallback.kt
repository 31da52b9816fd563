package com.zomato.loginkit.callbacks

import com.zomato.loginkit.model.LoginOTPVerificationResponse

interface OtpVerificationCallback {
    fun onOtpVerified(response: LoginOTPVerificationResponse)

    /** [message] is the server's, [code] a reason code, [errorDetail] a network or HTTP detail. */
    fun onLoginFailure(message: String?, code: String?, errorDetail: String?)
}
