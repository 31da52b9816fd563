package com.application.zomato.phoneverification.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.library.zomato.commonskit.phoneverification.PhoneVerificationService
import com.library.zomato.commonskit.phoneverification.model.VerifyPhoneResponse
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Asks the backend to verify a phone number and send it an OTP. The answer ([otpResponse]) comes
 * back as the sent OTP's event, or as an error message; [source] names the screen that asked.
 */
class PhoneVerificationViewModel : ViewModel() {
    var phoneNumber: String? = null
    var source: String? = null

    /** The number, request id and request status of each OTP sent. */
    val otpSentEvent = MutableLiveData<Triple<String?, Int, String?>>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    val otpRequested = MutableLiveData<Boolean>()
    val otpResponse = MutableLiveData<Resource<VerifyPhoneResponse>>()

    private val responseObserver = ObserverDispatcher(this, 2)

    init {
        otpResponse.observeForever(responseObserver)
    }

    /** Asks for an OTP to [phone], of the country [countryId]. */
    fun requestOtp(phone: String, countryId: Int) {
        phoneNumber = phone
        otpRequested.value = true
        otpResponse.value = Resource.loading(null)
        RetrofitHelper.createService(PhoneVerificationService::class.java, "Zomato").verifyPhone(phone, countryId.toString())
            .enqueue(object : Callback<VerifyPhoneResponse> {
                override fun onResponse(call: Call<VerifyPhoneResponse>, response: Response<VerifyPhoneResponse>) {
                    val body = response.body()
                    otpResponse.postValue(if (body != null && body.isSuccess) Resource.success(body) else Resource.error(body, body?.message))
                }

                override fun onFailure(call: Call<VerifyPhoneResponse>, t: Throwable) {
                    otpResponse.postValue(Resource.error(null, t.message))
                }
            })
    }

    override fun onCleared() {
        otpResponse.removeObserver(responseObserver)
    }
}
