package com.library.zomato.commonskit.phoneverification.model

import com.google.gson.annotations.SerializedName

/** The backend's answer to a phone verification, with the state of the request ([responseStatus]). */
open class PhoneVerificationBaseResponse : com.zomato.loginkit.model.PhoneVerificationBaseResponse() {
    @SerializedName("status")
    var responseStatus: String? = null
}
