package com.zomato.android.zcommons.otpBottomSheet

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * The base of the OTP sheets. Its resend button waits out a countdown ([resendTimer]: seconds left,
 * then -1) before it can be tapped again.
 */
open class BaseOTPBottomSheet : BottomSheetDialogFragment() {
    lateinit var resendOTPButton: ZButton
    var resendPrefixText: String = ""
    val resendTimer = MutableLiveData<Long?>()
    private var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        resendPrefixText = inflater.context.getString(R.string.h7_resend_otp_in)
        resendOTPButton = ZButton(inflater.context)
        return resendOTPButton
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resendTimer.observe(viewLifecycleOwner, SwitchingObserver(this, 7))
        startResendTimer(arguments?.getLong(ARG_RESEND_SECONDS, DEFAULT_RESEND_SECONDS) ?: DEFAULT_RESEND_SECONDS)
    }

    /** Counts [seconds] down in [resendTimer], then sets it to -1. */
    fun startResendTimer(seconds: Long) {
        timer?.cancel()
        resendTimer.value = seconds
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                resendTimer.value = (millisUntilFinished + 999) / 1000
            }

            override fun onFinish() {
                resendTimer.value = -1L
            }
        }.start()
    }

    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_RESEND_SECONDS = "resend_seconds"
        const val DEFAULT_RESEND_SECONDS = 30L

        /**
         * Shows [text] on [button], dimmed unless [isEnabled]; [type] and [size] name the button's
         * style ("text", "medium"), which this button draws in its one style.
         */
        @JvmStatic
        fun updateResendButton(button: ZButton, isEnabled: Boolean, type: String, size: String, text: String) {
            button.text = text
            button.alpha = if (isEnabled) 1f else 0.5f
        }
    }
}
