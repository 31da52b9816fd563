/*
 * Click handler that starts linking a Facebook account to the user from the OTP response. It sends
 * a tracking event, resets FacebookHelper, then authenticates with a FacebookLinkCallback that
 * carries the user's identifierHash.
 */
package com.application.zomato.login

import android.view.View
import com.application.zomato.data.LoginOTPVerificationUserDetailResponse
import com.application.zomato.helpers.FacebookHelper
import com.zomato.loginkit.callbacks.FacebookLinkCallback
import com.zomato.loginkit.helpers.FacebookAuthHelper

class FacebookLinkClickListener(val activity: ZomatoActivity, val userDetail: LoginOTPVerificationUserDetailResponse) : View.OnClickListener {
    override fun onClick(v: View?) {
        CommonsSendEventHelper.sendEvent("link_account_user_selection", "app_login", "", "facebook", "", "" , "")
        FacebookHelper.reset()
        val hash = userDetail.identifierHash
        // The auth helper is created lazily on the activity and then reused, so later clicks share
        // one instance.
        if (activity.facebookAuthHelper == null) {
            activity.facebookAuthHelper = FacebookAuthHelper(activity)
        }
        activity.facebookAuthHelper?.authenticate(FacebookLinkCallback(activity, hash))
    }
}
