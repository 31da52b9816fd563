package com.application.zomato.app

import android.net.Uri
import com.library.zomato.commonskit.RetrofitHelper

object CommonLib {
    /**
     * True when the backend setting points at this machine rather than at a live server.
     */
    @JvmStatic
    fun isTestEnvironment(): Boolean {
        val host = Uri.parse(RetrofitHelper.baseUrl()).host
        return host == "localhost" || host?.startsWith("127.") == true
    }
}
