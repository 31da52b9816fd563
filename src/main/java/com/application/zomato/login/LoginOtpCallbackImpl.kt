package com.application.zomato.login

import com.zomato.loginkit.callbacks.OtpVerificationCallback
import com.zomato.loginkit.model.LoginOTPVerificationResponse

/**
 * Ends an OTP verification: a verified user's details are fetched with the token it was given,
 * and a failure tells [LoginHelper]'s success LiveData.
 */
class LoginOtpCallbackImpl : OtpVerificationCallback {
    var errorMessage: String? = null

    override fun onOtpVerified(response: LoginOTPVerificationResponse) {
        LoginHelper.apiService.loginDetails(response.accessToken.orEmpty())
            .enqueue(LoginDetailsResponseCallback(LoginDetailsCallbackImpl()))
    }

    override fun onLoginFailure(message: String?, code: String?, errorDetail: String?) {
        errorMessage = message ?: errorDetail
        LoginHelper.successLiveData.postValue(false)
    }
}
