/*
 * Declares one Retrofit call for a restaurant page's header, asked for by restaurant id and an
 * optional page type.
 */
package com.application.zomato.newRestaurant.viewmodel

import com.library.zomato.ordering.data.PageHeaderData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend's restaurant page calls.
 */
interface RestaurantService {
    /**
     * Retrofit leaves a null page type out of the query string.
     */
    @GET("restaurant/page_header")
    fun getPageHeader(@Query("res_id") resId: Int, @Query("page_type") pageType: String?): Call<PageHeaderData>
}
