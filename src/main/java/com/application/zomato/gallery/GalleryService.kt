/*
 * Retrofit calls for one photo's details by id, and for a gallery at any address.
 */
package com.application.zomato.gallery

import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The backend's photo calls that the gallery makes.
 */
interface GalleryService {
    @GET("photos/details")
    fun getPhotoDetails(@Query("photo_id") photoId: String): Call<ZPhotoDetails>

    /**
     * The caller gives the whole address, and Retrofit resolves it against the service's base url.
     */
    @GET
    fun openGallery(@Url url: String): Call<Any>
}
