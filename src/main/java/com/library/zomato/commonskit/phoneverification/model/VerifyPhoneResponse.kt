package com.library.zomato.commonskit.phoneverification.model

import com.google.gson.annotations.SerializedName

/**
 * A phone verification's answer: [verified] 1 when the number needs no code, else the request
 * ([verificationRequestId], [verificationCode]) the code is checked against; [errorCode] tells why
 * a verification failed.
 */
class VerifyPhoneResponse : PhoneVerificationBaseResponse() {
    @SerializedName("verified")
    var verified: Int? = null

    @SerializedName("verification_request_id")
    var verificationRequestId: Int? = null

    @SerializedName("verification_code")
    var verificationCode: String? = null

    @SerializedName("error_code")
    var errorCode: Int? = null
}
