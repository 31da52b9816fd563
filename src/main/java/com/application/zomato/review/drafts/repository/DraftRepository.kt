/*
 * Fetches a user's drafts from the reviews/drafts endpoint and passes the result to a
 * MultiCaseFunction built over this repository. A failed call and a response without a body both
 * pass null. dispose only sets [isDisposed]; it does not cancel a call that is already in flight,
 * and that call still completes.
 */
package com.application.zomato.review.drafts.repository

import com.application.zomato.login.MultiCaseFunction
import com.library.zomato.commonskit.CommonsKitInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The user's review drafts, synced from the backend; [listener] hears of each sync until the
 * repository is disposed.
 */
class DraftRepository(var listener: Any?) {
    val drafts = ArrayList<String>()
    /**
     * Set only by dispose and never cleared.
     */
    var isDisposed = false

    interface DraftService {
        @GET("reviews/drafts")
        fun getDrafts(@Query("user_id") userId: Int): Call<List<String>>
    }

    fun sync(userId: Int) {
        val onDrafts = MultiCaseFunction(this, 1)
        CommonsKitInstance.getService(DraftService::class.java).getDrafts(userId)
            .enqueue(object : Callback<List<String>> {
                override fun onResponse(call: Call<List<String>>, response: Response<List<String>>) {
                    onDrafts.invoke(response.body())
                }

                override fun onFailure(call: Call<List<String>>, t: Throwable) {
                    onDrafts.invoke(null)
                }
            })
    }

    fun dispose() {
        isDisposed = true
    }
}
