package com.zomato.android.zcommons.otpBottomSheet

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.android.zcommons.init.CommonsKit
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.ClickActionHandler

/**
 * A sheet asking for an OTP ([bottomSheetData]): the OTP box, a resend button that waits out the
 * countdown of its view model, and the submit button at the bottom. Its requests and actions go
 * out under [analyticsInfo], the tag of the page that opened it.
 */
open class BaseOTPBottomSheet : BottomSheetDialogFragment() {
    var bottomSheetData: OtpBottomSheetData? = null
    val otpData: OtpBottomSheetData? get() = bottomSheetData
    var analyticsInfo: String? = null

    lateinit var otpEditText: EditText
    lateinit var resendOTPButton: ZButton
    lateinit var submitButton: ZButton
    lateinit var errorTextView: TextView

    val resendPrefixText: String? get() = bottomSheetData?.otpSnippetData?.resendPrefixText ?: context?.getString(R.string.h7_resend_otp_in)

    /** Carries out the sheet's click actions that are no backend request. */
    val actionHandler: ClickActionHandler? get() = CommonsKit.getClickActionHandler(analyticsInfo)

    fun getViewModel(): OTPBottomSheetViewModel = ViewModelProvider(this)[OTPBottomSheetViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val data = bottomSheetData
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = data?.otpSnippetData?.title })
            otpEditText = EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER }
            addView(otpEditText)
            errorTextView = TextView(context).apply { visibility = View.GONE }
            addView(errorTextView)
            resendOTPButton = ZButton(context).apply {
                text = data?.otpSnippetData?.otpButtonData?.text
                setOnClickListener(DispatchingClickListener(this@BaseOTPBottomSheet, 23))
            }
            addView(resendOTPButton)
            submitButton = ZButton(context).apply {
                text = data?.bottomButton?.buttonData?.text
                setOnClickListener(ClickDispatchListener(this@BaseOTPBottomSheet, 1))
            }
            addView(submitButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().timerValue.observe(viewLifecycleOwner, SwitchingObserver(this, 7))
        if (savedInstanceState == null) getViewModel().startTimer(bottomSheetData?.otpSnippetData?.resendTimer)
    }

    /** The OTP was accepted: the sheet closes. */
    fun onOtpVerified() {
        if (isAdded) dismissAllowingStateLoss()
    }

    /** A new OTP was sent: the old error goes and the countdown starts again. */
    fun onOtpResent() {
        if (!isAdded) return
        showError(null)
        getViewModel().startTimer(bottomSheetData?.otpSnippetData?.resendTimer)
    }

    /** Shows [message] under the OTP box; null hides it. A failed request shows the generic error. */
    fun showError(message: String?) {
        if (!this::errorTextView.isInitialized) return
        errorTextView.text = message
        errorTextView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun onRequestFailed() = showError(context?.getString(R.string.something_went_wrong))

    companion object {
        /**
         * Shows [text] on the resend [button], enabled or not; a "text" [type] draws it without a
         * fill, and [size] ("small", "medium", "large") sets its text size.
         */
        @JvmStatic
        fun updateResendButton(button: ZButton, enabled: Boolean, type: String, size: String, text: String) {
            button.text = text
            button.isEnabled = enabled
            button.alpha = if (enabled) 1f else 0.5f
            if (type == "text") button.background = null
            val sp = when (size) {
                "small" -> 12f
                "large" -> 16f
                else -> 14f
            }
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        }
    }
}
