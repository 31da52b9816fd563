package com.zomato.library.mediakit.reviews.writereview.tag

import android.os.Handler
import android.os.Looper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the answer to a tag search on to [repo]'s listener on the main thread; a search cancelled
 * meanwhile is dropped.
 */
class TagSearchCallback(private val repo: TagSearchRepo) : Callback<UserTagsResponse> {
    private val mainThread = Handler(Looper.getMainLooper())

    override fun onResponse(call: Call<UserTagsResponse>, response: Response<UserTagsResponse>) {
        mainThread.post {
            if (call.isCanceled) return@post
            if (response.isSuccessful) {
                repo.listener.onTagsFetched(response.body()?.users.orEmpty())
            } else {
                repo.listener.onTagSearchFailed()
            }
        }
    }

    override fun onFailure(call: Call<UserTagsResponse>, t: Throwable) {
        mainThread.post { if (!call.isCanceled) repo.listener.onTagSearchFailed() }
    }
}
