package com.zomato.dining.zomatoPayV2

import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The dining pay endpoints of the backend. */
interface ZPayApiService {
    @GET("zpay/dining/status")
    suspend fun getStatusPage(@QueryMap params: Map<String, String>): ZPayDiningStatusResponse
}
