package com.zomato.ui.android.activities.phoneverification

import android.app.Activity
import com.zomato.ui.android.utils.ViewUtils

object PhoneVerificationUtils {
    /** A code was asked for: the keyboard of the number's field makes way for the code's screen. */
    @JvmStatic
    fun onVerificationRequested(activity: Activity?) {
        activity?.let { ViewUtils.hideKeyboard(it) }
    }
}
