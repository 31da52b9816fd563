/*
 * Declares a form-encoded POST that sends a phone number and country code for verification and
 * parses the answer as VerifyPhoneResponse.
 */
package com.library.zomato.commonskit.phoneverification

import com.library.zomato.commonskit.phoneverification.model.VerifyPhoneResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PhoneVerificationService {
    @FormUrlEncoded
    @POST("auth/phone/verify")
    fun verifyPhone(@Field("phone") phoneNumber: String, @Field("country_code") countryId: String): Call<VerifyPhoneResponse>
}
