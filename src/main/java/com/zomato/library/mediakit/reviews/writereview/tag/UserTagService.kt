package com.zomato.library.mediakit.reviews.writereview.tag

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The backend's search for people to tag in a review. */
interface UserTagService {
    @GET("users/tags")
    fun getUserTags(@Query("q") query: String?): Call<UserTagsResponse>
}
