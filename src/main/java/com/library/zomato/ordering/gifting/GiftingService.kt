/*
 * Retrofit GET of the gifting page from a full url supplied on each call.
 */
package com.library.zomato.ordering.gifting

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface GiftingService {
    @GET
    fun fetchPage(@Url pageUrl: String): Call<GiftingPageFetchResponse>
}
