/*
 * Retrofit call for the money landing page; a null query value is left out of the url.
 */
package com.application.zomato.zomatoMoney

import retrofit2.http.GET
import retrofit2.http.Query

interface ZomatoMoneyService {
    @GET("zomato_money/landing")
    suspend fun getLandingPage(@Query("user_id") userId: String?, @Query("source") source: String?): ZomatoMoneyLandingResponse
}
