package com.zomato.android.zcommons.otpBottomSheet

import com.zomato.commons.network.ResponseCallback

/** The answer to the OTP submitted from [sheet]: accepted, the sheet closes; else it shows an error. */
class OtpBottomSheetCallback(private val sheet: BaseOTPBottomSheet) : ResponseCallback<Any> {
    override fun onSuccess(response: Any) = sheet.onOtpVerified()

    override fun onFailure(throwable: Throwable?) = sheet.onRequestFailed()
}
