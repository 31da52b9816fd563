package com.library.zomato.commonskit

object CommonsKitInstance {
    /**
     * A backend service, built by [RetrofitHelper] against the backend's current address.
     */
    @JvmStatic
    fun <T> getService(service: Class<T>): T = RetrofitHelper.createService(service)
}
