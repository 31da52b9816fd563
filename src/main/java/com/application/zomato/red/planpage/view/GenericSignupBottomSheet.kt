/*
 * Builds a sign-up sheet in code as a vertical column of a name field, a phone field and a submit
 * button, and keeps those three views in [holder]. The submit button's clicks go to a
 * ClickDispatcher that is given the form and this sheet, while [signupListener] and
 * [suspendedPlanSection] are plain settable fields.
 */
package com.application.zomato.red.planpage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.application.zomato.login.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.atom.ZButton

/** A plan page's sign-up form: a name and a phone number, both needed before it is sent. */
class GenericSignupBottomSheet : BottomSheetDialogFragment() {
    /**
     * Receives the entered name and phone; the ISD code is nullable, like Country's optional
     * countryIsdCode.
     */
    interface SignupListener {
        fun onSubmit(name: String, phone: String, isdCode: String?)
    }

    class SignupHolder(val nameInput: EditText, val phoneInput: EditText, val submitButton: ZButton)

    class Country(val countryIsdCode: String? = null)

    class PlanSection(val country: Country? = null)

    var signupListener: SignupListener? = null
    var suspendedPlanSection: PlanSection? = null
    /**
     * Null until onCreateView runs; it then holds the same views that were added to the sheet's
     * layout.
     */
    var holder: SignupHolder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val form = SignupHolder(EditText(context), EditText(context), ZButton(context))
        holder = form
        form.submitButton.setOnClickListener(ClickDispatcher(2, form, this))
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(form.nameInput)
            addView(form.phoneInput)
            addView(form.submitButton)
        }
    }
}
