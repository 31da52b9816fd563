/*
 * Declares the Retrofit call for the new user location page. A null latitude or longitude is left
 * out of the query.
 */
package com.zomato.library.locations.newuser.repo.newuserlocation

import com.zomato.library.locations.newuser.repo.newuserlocation.models.GetPageDataResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The backend's new user location page. */
interface NewUserLocationService {
    @GET("location/new_user/page")
    fun getPageData(@Query("lat") latitude: Double?, @Query("lon") longitude: Double?): Call<GetPageDataResponse>
}
