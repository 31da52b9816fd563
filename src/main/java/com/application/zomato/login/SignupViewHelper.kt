package com.application.zomato.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.application.zomato.R
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.OauthApiResponse

/** The sign-up form of a new user on the sign-in screen: submitting it keeps the new session and goes on. */
class SignupViewHelper(private val activity: ZomatoActivity) {
    class SignupViewHolder(val view: View) {
        val submitButton: Button = view.findViewById(R.id.signup_submit)
    }

    /** Shows the form in [container]; submitting it signs in with [loginDetails] and [response]. */
    fun show(container: ViewGroup, loginDetails: LoginDetails?, response: OauthApiResponse?): SignupViewHolder {
        val holder = SignupViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_signup, container, false))
        container.addView(holder.view)
        holder.submitButton.setOnClickListener(LoginDataClickListener(activity, holder, loginDetails, response, 0))
        return holder
    }
}
