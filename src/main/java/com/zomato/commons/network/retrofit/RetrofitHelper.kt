package com.zomato.commons.network.retrofit

/**
 * The network kit's service maker: every client name ("Zomato", "DiningSdk"...) reaches the one
 * backend that [com.library.zomato.commonskit.RetrofitHelper] points at.
 */
object RetrofitHelper {
    @JvmStatic
    fun <T> createService(service: Class<T>, clientName: String): T =
        com.library.zomato.commonskit.RetrofitHelper.createService(service)

    @JvmStatic
    fun <T> getService(service: Class<T>, clientName: String): T = createService(service, clientName)
}
