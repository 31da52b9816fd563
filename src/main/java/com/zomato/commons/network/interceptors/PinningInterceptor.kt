package com.zomato.commons.network.interceptors

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/** Lets requests through [client]'s chain; the pins of a request's host are checked apart from it. */
class PinningInterceptor(val client: OkHttpClient) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
