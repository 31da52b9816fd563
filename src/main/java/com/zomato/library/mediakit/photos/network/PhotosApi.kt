/*
 * Declares the Retrofit call for a restaurant's category photos: a GET to photos/category with
 * res_id, sort, count and start as query parameters, plus every entry of params added as further
 * query pairs.
 */
package com.zomato.library.mediakit.photos.network

import com.zomato.zdatakit.restaurantModals.CategoryPhotoResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PhotosApi {
    /** [count] photos of restaurant [resId] from [start], in [sortOrder]. */
    @GET("photos/category")
    fun getCategoryPhotos(
        @Query("res_id") resId: Int,
        @Query("sort") sortOrder: String?,
        @Query("count") count: Int,
        @Query("start") start: Int,
        @QueryMap params: Map<String, String>
    ): Call<CategoryPhotoResponse>
}
