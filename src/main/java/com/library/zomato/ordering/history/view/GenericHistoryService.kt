/*
 * Retrofit GET of order/history; Retrofit leaves a null postbackParams out of the query, so the
 * request then carries no filter.
 */
package com.library.zomato.ordering.history.view

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface GenericHistoryService {
    class HistoryResponse(val orders: List<String>? = null)

    @GET("order/history")
    fun getHistory(@Query("postback_params") postbackParams: String?): Call<HistoryResponse>
}
