package com.application.zomato.tabbed.home

import com.application.zomato.tabbed.data.HomeData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeService {
    /**
     * The home data for the device at [lat], [lon]; without them the backend resolves no location.
     */
    @GET("tabbed/home")
    fun getHome(@Query("lat") lat: Double?, @Query("lon") lon: Double?): Call<HomeData>
}
