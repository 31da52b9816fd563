package com.zomato.android.zcommons.otpBottomSheet

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The OTP part of the sheet: its [title], the resend button ([otpButtonData]), the text before the
 * countdown ([resendPrefixText]) and how many seconds pass before a resend is allowed.
 */
data class OtpSnippetData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("otp_button") val otpButtonData: ButtonData? = null,
    @SerializedName("resend_prefix_text") val resendPrefixText: String? = null,
    @SerializedName("resend_timer") val resendTimer: Long? = null
) : Serializable
