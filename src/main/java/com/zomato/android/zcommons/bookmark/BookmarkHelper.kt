/*
 * Each call enqueues an asynchronous Retrofit request and routes its outcome through one private
 * APICallback. That callback reports success only for a 2xx response with a parsed body, and
 * failure otherwise, passing the item id either way.
 */
package com.zomato.android.zcommons.bookmark

import com.zomato.android.zcommons.bookmark.data.BookmarkResponseData
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import retrofit2.Call
import retrofit2.Response

/** Adds or removes an item's bookmark on the backend and tells [BookmarkCallback] how it went. */
object BookmarkHelper {
    /**
     * Because this is a getter, createService runs on every add or remove call.
     */
    private val service get() = RetrofitHelper.createService(BookmarkApiService::class.java, "Zomato")

    fun addBookmark(itemId: String, callback: BookmarkCallback) =
        service.addBookmark(itemId).enqueue(Answer(itemId, callback))

    fun removeBookmark(itemId: String, callback: BookmarkCallback) =
        service.removeBookmark(itemId).enqueue(Answer(itemId, callback))

    private class Answer(val itemId: String, val callback: BookmarkCallback) : APICallback<BookmarkResponseData>() {
        override fun onResponseImpl(call: Call<BookmarkResponseData>?, response: Response<BookmarkResponseData>?) {
            val body = response?.body()
            // A 2xx reply with no body goes to onFailure, the same as an error code.
            if (response?.isSuccessful == true && body != null) callback.onSuccess(body, itemId) else callback.onFailure(itemId)
        }

        override fun onFailureImpl(call: Call<BookmarkResponseData>?, t: Throwable?) = callback.onFailure(itemId)
    }
}
