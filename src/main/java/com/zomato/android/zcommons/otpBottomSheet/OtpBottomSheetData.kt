package com.zomato.android.zcommons.otpBottomSheet

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * What the OTP sheet shows: the OTP part, the submit button at the bottom, and [postParams], the
 * hash the submit request sends back with the OTP typed.
 */
data class OtpBottomSheetData(
    @SerializedName("otp_snippet") val otpSnippetData: OtpSnippetData? = null,
    @SerializedName("bottom_button") val bottomButton: BottomButton? = null,
    @SerializedName("post_params") val postParams: String? = null
) : Serializable {
    data class BottomButton(@SerializedName("button") val buttonData: ButtonData? = null) : Serializable
}
