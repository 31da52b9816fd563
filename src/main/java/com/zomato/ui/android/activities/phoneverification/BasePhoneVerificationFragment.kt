/*
 * Inflates the phone verification layout and binds [inputField] to its phone field once the view
 * exists; [hostContext] uses requireContext, so it throws while the fragment is detached.
 */
package com.zomato.ui.android.activities.phoneverification

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.application.zomato.R

/**
 * A phone number step: [inputField] takes the number, in [hostContext].
 */
open class BasePhoneVerificationFragment : Fragment(R.layout.fragment_phone_verification) {
    lateinit var inputField: EditText
    val hostContext: Context get() = requireContext()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inputField = view.findViewById(R.id.phone_input_field)
    }
}
