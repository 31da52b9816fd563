/*
 * Retrofit endpoints that add or remove a bookmark, each a POST sending the item id as a
 * form-encoded item_id field and answering with BookmarkResponseData.
 */
package com.zomato.android.zcommons.bookmark

import com.zomato.android.zcommons.bookmark.data.BookmarkResponseData
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The backend's bookmark endpoints. */
interface BookmarkApiService {
    @FormUrlEncoded
    @POST("bookmark/add")
    fun addBookmark(@Field("item_id") itemId: String): Call<BookmarkResponseData>

    @FormUrlEncoded
    @POST("bookmark/remove")
    fun removeBookmark(@Field("item_id") itemId: String): Call<BookmarkResponseData>
}
