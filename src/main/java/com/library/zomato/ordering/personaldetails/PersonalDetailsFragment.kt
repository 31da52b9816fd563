package com.library.zomato.ordering.personaldetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.application.zomato.phoneverification.viewmodel.PhoneVerificationViewModel
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.zomato.ui.android.countrychooser.CountryChooserActivity
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * The user's personal details; the country field opens the country chooser and shows the pick. The
 * phone number typed is verified on submit: a number the backend knows is verified at once, any
 * other goes on to the OTP check.
 */
class PersonalDetailsFragment : Fragment() {
    /** The field and button of the phone number's form. */
    class ViewHolder(val inputView: EditText, val submitButton: ZButton)

    /** The country of the number, and whether its code comes by a call. */
    data class PhoneDetails(var countryId: Int = 1, var isIvrVerification: Boolean = false)

    var countryView: TextView? = null
    var phoneInputContainer: View? = null
    lateinit var phoneInputView: EditText
    lateinit var viewHolder: ViewHolder
    val phoneDetails = PhoneDetails()

    /** What the OTP check is opened with. */
    val verificationBundle = Bundle()
    var viewModel: PhoneVerificationViewModel? = null

    val hostActivity: Activity get() = requireActivity()
    val phoneNumber: String get() = phoneInputView.text.toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        phoneInputView = EditText(context).apply {
            id = R.id.personal_details_phone
            inputType = InputType.TYPE_CLASS_PHONE
        }
        val submitButton = ZButton(context).apply {
            id = R.id.personal_details_submit
            setText(R.string.qd_continue)
            setOnClickListener { viewModel?.requestOtp(phoneNumber, phoneDetails.countryId) }
        }
        viewHolder = ViewHolder(phoneInputView, submitButton)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                setHint(R.string.personal_details_country)
                setOnClickListener(ClickDispatcher(this@PersonalDetailsFragment, 21))
                countryView = this
            })
            phoneInputContainer = LinearLayout(context).apply { addView(phoneInputView) }
            addView(phoneInputContainer)
            addView(submitButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this)[PhoneVerificationViewModel::class.java]
        model.source = "personal_details"
        viewModel = model
        model.otpResponse.observe(viewLifecycleOwner, ObserverDispatcher(this, 24))
    }

    /** The number was refused: it is cleared for another. */
    fun handleVerificationFailure() {
        phoneInputView.text.clear()
        phoneInputView.requestFocus()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1037 && resultCode == Activity.RESULT_OK) {
            countryView?.text = data?.getStringExtra(CountryChooserActivity.EXTRA_COUNTRY)
        }
    }
}
