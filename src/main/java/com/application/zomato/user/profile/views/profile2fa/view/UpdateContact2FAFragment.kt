package com.application.zomato.user.profile.views.profile2fa.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.activities.addplace.TextWatcherAdapter
import com.application.zomato.app.CommonLib
import com.application.zomato.databinding.FragmentUpdateContact2faBinding
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request

/**
 * Changes the phone of a profile with two-factor sign-in: the button takes only a valid number other
 * than the current one, and asks the backend to send it a code, which [Otp2FAFragment] then checks; a failed call shows the
 * backend's message, else the app's "try again" text.
 */
class UpdateContact2FAFragment : Fragment() {
    var binding: FragmentUpdateContact2faBinding? = null

    fun getViewModel(): UpdateContact2FAViewModel = ViewModelProvider(this)[UpdateContact2FAViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentUpdateContact2faBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getSerializable(Profile2FAActivity.EXTRA_EDIT_PROFILE)?.let { getViewModel().editProfileData = it as EditProfileData }
        binding?.phoneEditText?.addTextChangedListener(TextWatcherAdapter(this, 3))
        binding?.submitButton?.setOnClickListener { sendCode(binding?.phoneEditText?.text.toString()) }
    }

    /** Asks the backend to send a code to [phone]; the code check opens once it is sent, else the backend's message shows. */
    private fun sendCode(phone: String) {
        val body = mapOf("access_token" to CommonLib.accessToken().orEmpty(), "phone" to phone)
        ApiCallActionHelper.call(SEND_CODE_URL, body, object : ActionCallback {
            override fun onStarted() = Unit

            override fun onSuccess(response: ApiCallActionResponse?) {
                activity?.runOnUiThread { (activity as? Profile2FAActivity)?.openOtpCheck(phone, response?.message) }
            }

            override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
                activity?.let { it.runOnUiThread { Toast.makeText(it, response?.message ?: it.getString(R.string.error_try_again), Toast.LENGTH_SHORT).show() } }
            }
        })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val SEND_CODE_URL = "user/phone/send_code"
    }
}
