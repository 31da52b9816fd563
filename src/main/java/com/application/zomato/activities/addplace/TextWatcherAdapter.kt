/*
 * Routes EditText changes to one of several screens, picking the screen by the Int and casting the
 * stored object to it. Only afterTextChanged does any work. It toggles a right-side action label,
 * refreshes PNR hint and title, flags profile edits, enables a phone submit button or forwards OTP
 * text.
 */
package com.application.zomato.activities.addplace

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns

import com.application.zomato.R
import com.application.zomato.trainOrdering.TrainOrderingFragment
import com.application.zomato.user.UserDetailsObservable
import com.application.zomato.user.profile.views.profile2fa.view.UpdateContact2FAFragment
import com.zomato.commons.helpers.ResourceUtils

import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity

/**
 * Here tag holds the object and target holds the Int selector.
 */
class TextWatcherAdapter(@JvmField val tag: Any?, @JvmField val target: Int) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        when(target){

        }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when(target){

        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when(target){
            0 -> {
                // Non-null editable is required; non-empty text shows the "change" label, and
                // empty text clears it.
                if (editable!!.toString().length > 0) {
                    (tag as AddPlaceActivity).binding.inputField.setRightActionText(ResourceUtils.getString(R.string.change))
                }else{
                    (tag as AddPlaceActivity).binding.inputField.setRightActionText("")
                }
            }
            1 -> {
                val b = (tag as TrainOrderingFragment)
                // The placeholder is used as hint only while the PNR field is empty.
                if (b.pnrInputLayout?.editText?.text.isNullOrEmpty()) {
                    b.pnrInputLayout?.hint =
                        b.viewModel?.headerData?.value?.pnrValidationData?.textFieldData?.placeholder?.text
                }
                if (!b.viewModel?.headerData?.value?.pnrValidationData?.title?.text.isNullOrEmpty()) {
                    b.setPnrTitle(b.viewModel?.headerData?.value?.pnrValidationData?.title)
                } else {
                    b.pnrTitleView?.text = ""
                }
                b.updateButtonState()
            }
            2 -> {
                val text = editable!!.toString()
                val b = tag as UserDetailsObservable
                // Raises change notifications for property ids 423 and 113, then marks data
                // changed whenever the text differs from initialText, e.g. initialText "abc" with
                // "abd" gives true, and typing back to "abc" gives false.
                b.notifyPropertyChanged(423)
                b.notifyPropertyChanged(113)
                b.setDataChanged(text.equals(b.initialText).not())
            }
            3 -> {
                val b = tag as UpdateContact2FAFragment
                val submitButton = b.binding?.submitButton
                if (submitButton != null) {
                    b.getViewModel()
                    val phone = editable?.toString() ?: ""
                    // The country code compared with "+91" is the result of d_2.s(4, ...) on the
                    // country field's text, and is null when the binding or field is missing.
                    val countryCode = b.binding?.countryCodeEditText?.editableText?.toString()
                        ?.let { kotlin.text.d_2.s(4, it) }
                    // Indian numbers need exactly 10 digits, others must look like a phone number of 7 to 15 chars
                    val isValidPhone = if (countryCode == "+91") {
                        phone.length == 10
                    } else {
                        Patterns.PHONE.matcher(phone).matches() && phone.length in 7..15
                    }
                    // A valid number still leaves the button disabled when it equals the profile's
                    // stored phone, e.g. "+91" with "9876543210" enables it unless that is already
                    // the saved phone.
                    submitButton.isEnabled = isValidPhone &&
                        editable?.toString() != b.getViewModel().editProfileData?.phone
                }
            }
            else -> {
                val b = tag as NativeOTPActivity
                // Passes the input's whole current text to the view model; nothing happens when
                // the layout or its EditText is null.
                b.otpInputLayout?.let { otpInput ->
                    otpInput.editText?.let { input ->
                        (tag as NativeOTPActivity).viewModel?.onOtpTextChanged("${input.text}")
                    }
                }
            }
        }
    }
}
