package com.zomato.android.zcommons.otpBottomSheet

import com.zomato.commons.network.ResponseCallback

/** The answer to a resend asked from [sheet]: sent, its countdown starts again; else it shows an error. */
class OtpClickListener(private val sheet: BaseOTPBottomSheet) : ResponseCallback<Any> {
    override fun onSuccess(response: Any) = sheet.onOtpResent()

    override fun onFailure(throwable: Throwable?) = sheet.onRequestFailed()
}
