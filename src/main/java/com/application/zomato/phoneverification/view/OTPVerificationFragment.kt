/*
 * Copies every text change in the OTP box into the view model's otpLD. The verify button's clicks
 * go to an ActionClickListener given this fragment.
 */
package com.application.zomato.phoneverification.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.activities.ActionClickListener

/** The page where the code sent by text message is typed; its button submits the code. */
class OTPVerificationFragment : Fragment(R.layout.fragment_otp_verification) {
    /**
     * ViewModelProvider keeps one instance per fragment, so each call reaches the same model.
     */
    fun getViewModel(): OTPVerificationViewModel = ViewModelProvider(this)[OTPVerificationViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<EditText>(R.id.otp_input).doAfterTextChanged { getViewModel().otpLD.value = it?.toString() }
        view.findViewById<View>(R.id.otp_verify_button).setOnClickListener(ActionClickListener(this, 7))
    }
}
