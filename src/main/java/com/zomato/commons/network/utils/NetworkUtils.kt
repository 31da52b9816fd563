package com.zomato.commons.network.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** The app and OS versions a request carries. */
    @JvmStatic
    fun getVersionMap(): HashMap<String, String> = HashMap(com.zomato.loginkit.common.NetworkUtils.getVersionMap())

    /** The parameters every request carries. */
    @JvmStatic
    fun getDefaultParams(): HashMap<String, String> = getVersionMap()

    /** The parameters of a query string such as "a=1&b=2"; empty for null. */
    @JvmStatic
    fun getParamsMap(query: String?): HashMap<String, String> {
        val params = HashMap<String, String>()
        query?.split('&')?.filter { it.contains('=') }?.forEach {
            val (key, value) = it.split('=', limit = 2)
            params[key] = value
        }
        return params
    }
}
