package com.application.zomato.user.profile.views.profile2fa.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.app.CommonLib
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.zdatakit.utils.Utils
import okhttp3.Request

/**
 * The code check of a two-factor change of argument "phone": the code typed is checked by the
 * backend, which then keeps the number, and [Profile2FAActivity] is told it is verified; a wrong
 * code shows the backend's message. Its help text opens the link of argument "help_link".
 */
class Otp2FAFragment : Fragment(R.layout.fragment_otp_2fa) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.otp_2fa_message).apply {
            text = arguments?.getString("help_text")
            arguments?.getString("help_link")?.let { setOnClickListener(SnippetClickListener(6, this@Otp2FAFragment, it)) }
        }
        view.findViewById<View>(R.id.otp_2fa_verify).setOnClickListener { verify(view.findViewById<EditText>(R.id.otp_2fa_code).text.toString()) }
    }

    private fun verify(code: String) {
        val phone = arguments?.getString("phone").orEmpty()
        val body = mapOf("access_token" to CommonLib.accessToken().orEmpty(), "phone" to phone, "otp" to code)
        ApiCallActionHelper.call(VERIFY_URL, body, object : ActionCallback {
            override fun onStarted() = Unit

            override fun onSuccess(response: ApiCallActionResponse?) {
                activity?.runOnUiThread { (activity as? Profile2FAActivity)?.onNumberVerified(Otp2FAInitModel(phone)) }
            }

            override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
                activity?.runOnUiThread { view?.findViewById<TextView>(R.id.otp_2fa_message)?.text = response?.message }
            }
        })
    }

    /** Opens [link], the address a tapped text stands for. */
    fun handleTextClick(link: String) {
        context?.let { Utils.openDeeplink(it, link, null) }
    }

    companion object {
        const val VERIFY_URL = "user/phone/verify"
    }
}
