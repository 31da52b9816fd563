package payments.zomato.paymentkit.nativeotp.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A card payment's OTP page state: the OTP typed so far, and whether it is long enough to submit. */
class NativeOTPViewModel : ViewModel() {
    val otpText = MutableLiveData<String>()
    val submitEnabled = MutableLiveData(false)

    fun onOtpTextChanged(text: String) {
        otpText.value = text
        submitEnabled.value = text.length >= MIN_OTP_LENGTH
    }

    companion object {
        const val MIN_OTP_LENGTH = 4
    }
}
