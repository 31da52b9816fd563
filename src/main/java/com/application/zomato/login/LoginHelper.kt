/*
 * Singleton that holds the shared ApiService and runs the login and skip-login requests. Each
 * entry point calls onStart on its callback before enqueuing the call, and the Retrofit response
 * is then turned into callback calls. getErrorMessage supplies fallback error strings for
 * LoginDetailsCallback. The three LiveData fields are shared holders that this object never
 * writes.
 */
package com.application.zomato.login

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.library.zomato.commonskit.CommonsKitInstance
import com.zomato.android.zcommons.tabbed.data.LanguageData
import com.zomato.loginkit.common.NetworkUtils
import com.zomato.loginkit.helpers.LoginCredentials
import com.zomato.loginkit.helpers.LoginUserInfo
import com.zomato.loginkit.model.LoginDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object LoginHelper {
    @JvmField
    val apiService: ApiService = CommonsKitInstance.getService(ApiService::class.java)
    /**
     * These are fixed codes that getErrorMessage returns when the server gives no usable text.
     */
    @JvmField
    val NULL_DETAILS_MESSAGE = "LoginDetailsNull"
    @JvmField
    val STATUS_ZERO_MESSAGE = "LoginDetailsStatusZero"

    @JvmField
    val languageLiveData = MutableLiveData<List<LanguageData>>()
    @JvmField
    val successLiveData = MutableLiveData<Boolean>()
    @JvmField
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Null credentials or user info become empty strings and isNewUser false, so the request is
     * always sent. Its result is handled by LoginOtpVerificationCallback.
     */
    @JvmStatic
    fun login(hash: String, credentials: LoginCredentials?, userInfo: LoginUserInfo?, callback: LoginDetailsCallbackImpl) {
        callback.onStart()
        val phoneNumber = credentials?.phoneNumber ?: ""
        val countryCode: String = credentials?.countryCode ?: ""
        val name = userInfo?.name ?: ""
        val isNewUser = userInfo?.isNewUser ?: false
        apiService
                .login(hash, phoneNumber, countryCode, name, isNewUser, NetworkUtils.getVersionMap())
                .enqueue(LoginOtpVerificationCallback(callback))
    }

    @JvmStatic
    fun skipLogin(callback: SkipLoginCallback) {
        callback.onStart()
        apiService.skipLogin(NetworkUtils.getVersionMap()).enqueue(object : Callback<SkipLoginResponse> {
            override fun onFailure(call: Call<SkipLoginResponse>, e: Throwable) {
                callback.onLoginError(null, e.message)
            }

            // Success needs a 2xx code, a body, data with status "success" and a non-empty url. A
            // 2xx body that fails these checks reports onLoginError(null, null). A non-2xx code or
            // a null body reports the HTTP code instead, so a 500 gives "500".
            override fun onResponse(call: Call<SkipLoginResponse>, response: Response<SkipLoginResponse>) {
                val rawResponse = response.raw()
                if (rawResponse.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        if (body.data != null && body.data?.status.equals("success") && !TextUtils.isEmpty(body.data?.url)) {
                            callback.onSuccess(body.data?.url!!)
                            return
                        }
                        callback.onLoginError(null, null)
                        return
                    }
                }
                callback.onLoginError(null, "${rawResponse.code}")
            }

        })
    }

    /**
     * Checks run in a fixed order. Null details give NULL_DETAILS_MESSAGE; otherwise a non-empty
     * message wins, then a non-empty displayMessage, and if neither is set the result is
     * STATUS_ZERO_MESSAGE.
     */
    @JvmStatic
    fun getErrorMessage(loginDetails: LoginDetails?): String {
        if (loginDetails == null) return NULL_DETAILS_MESSAGE

        if (!TextUtils.isEmpty(loginDetails.message)) return loginDetails.message
        if (!TextUtils.isEmpty(loginDetails.displayMessage)) return loginDetails.displayMessage

        return STATUS_ZERO_MESSAGE
    }
}
