/*
 * Creates backend service proxies from one cached Retrofit, reading the base address from a system
 * property with a local default on every call.
 */
package com.library.zomato.commonskit

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the app's backend services. The backend's address is the setting [BASE_URL_PROPERTY];
 * the retrofit is rebuilt when that setting changes.
 */
object RetrofitHelper {
    const val BASE_URL_PROPERTY = "zomato.api.url"
    private const val DEFAULT_BASE_URL = "http://localhost:8080/"

    private val client by lazy { OkHttpClient() }
    private var retrofit: Retrofit? = null

    @JvmStatic
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL

    @JvmStatic
    @Synchronized
    fun <T> createService(service: Class<T>): T {
        val url = baseUrl()
        // Reuses the cached instance only while its address equals the current one; otherwise
        // builds a new one, sharing the client and Gson converter, and caches it.
        val current = retrofit?.takeIf { it.baseUrl().toString() == url }
            ?: Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(CommonsKitInstance.getGson()))
                .build()
                .also { retrofit = it }
        return current.create(service)
    }
}
