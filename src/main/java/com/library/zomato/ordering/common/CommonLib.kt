package com.library.zomato.ordering.common

import android.net.Uri
import com.library.zomato.commonskit.RetrofitHelper

object CommonLib {
    /** True for the app's own pages (on the backend's host), which open in the app's web view. */
    @JvmStatic
    fun shouldOpenInWebView(url: String): Boolean =
        Uri.parse(url).host != null && Uri.parse(url).host == Uri.parse(RetrofitHelper.baseUrl()).host
}
