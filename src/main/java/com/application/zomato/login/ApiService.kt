/*
 * Each endpoint is a form-encoded POST that returns a Retrofit Call, which sends nothing until
 * enqueued or executed. Fields go by the names in @Field, and @FieldMap entries join the same form
 * body as extra fields.
 */
package com.application.zomato.login

import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.loginkit.model.OtpLoginResponse
import com.zomato.loginkit.model.PhoneVerificationBaseResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The backend's sign-in endpoints.
 */
interface ApiService {
    /**
     * The hash, phone, name and new-user flag go in one form body together with every entry of
     * versions.
     */
    @FormUrlEncoded
    @POST("auth/login")
    fun login(
        @Field("hash") hash: String,
        @Field("phone") phoneNumber: String,
        @Field("country_code") countryCode: String,
        @Field("name") name: String,
        @Field("is_new_user") isNewUser: Boolean,
        @FieldMap versions: Map<String, String>
    ): Call<LoginOTPVerificationResponse>

    @FormUrlEncoded
    @POST("auth/skip")
    fun skipLogin(@FieldMap versions: Map<String, String>): Call<SkipLoginResponse>

    @FormUrlEncoded
    @POST("auth/phone/verify")
    fun verifyPhone(
        @Field("phone") phoneNumber: String,
        @Field("country_code") countryCode: String
    ): Call<PhoneVerificationBaseResponse>

    @FormUrlEncoded
    @POST("auth/otp/send")
    fun sendOtp(
        @Field("phone") phoneNumber: String,
        @Field("country_code") countryCode: String
    ): Call<OtpLoginResponse>

    /**
     * Only the phone is sent here, with no country code, unlike verifyPhone and sendOtp.
     */
    @FormUrlEncoded
    @POST("auth/otp/verify")
    fun verifyOtp(
        @Field("phone") phoneNumber: String,
        @Field("otp") otp: String
    ): Call<LoginOTPVerificationResponse>

    /**
     * LoginOtpCallbackImpl calls this with the token from a verified OTP, passing an empty string
     * when none came.
     */
    @FormUrlEncoded
    @POST("auth/details")
    fun loginDetails(@Field("access_token") accessToken: String): Call<LoginDetails.Container>
}
