package com.application.zomato.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The account a phone number already belongs to, named by a hash of its identifier.
 */
class LoginOTPVerificationUserDetailResponse(
    @SerializedName("identifier_hash") val identifierHash: String?
) : Serializable
