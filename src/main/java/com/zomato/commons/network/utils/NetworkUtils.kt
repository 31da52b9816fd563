package com.zomato.commons.network.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import com.application.zomato.app.ZomatoApp

object NetworkUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** The pairs of a query string ("a=1&b=2"), decoded; a key without "=" maps to "". */
    @JvmStatic
    fun getQueryMap(query: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        query?.split("&")?.filter { it.isNotEmpty() }?.forEach { pair ->
            val parts = pair.split("=", limit = 2)
            map[Uri.decode(parts[0])] = Uri.decode(parts.getOrElse(1) { "" })
        }
        return map
    }

    /** Whether the app's device is connected now. */
    @JvmStatic
    fun isNetworkAvailable(): Boolean = isNetworkAvailable(ZomatoApp.instance)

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
