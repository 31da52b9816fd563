package com.application.zomato.phoneverification.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.OTPLoginMetrics

/** The OTP page's state: the code typed, and the code submitted when its button is tapped. */
class OTPVerificationViewModel : ViewModel() {
    val otpLD = MutableLiveData<String>()
    val submittedOtpLD = MutableLiveData<String>()

    /** Records the tap in the sign-in metrics and submits the code typed, if any. */
    fun onButtonClicked(pageType: OTPLoginMetrics.PageType, buttonFormat: OTPLoginMetrics.ButtonFormat) {
        Jumbo.writeEvent(OTPLoginMetrics(pageType, buttonFormat))
        otpLD.value?.takeIf { it.isNotEmpty() }?.let { submittedOtpLD.value = it }
    }
}
