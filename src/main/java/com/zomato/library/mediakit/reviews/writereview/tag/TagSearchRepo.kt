package com.zomato.library.mediakit.reviews.writereview.tag

import retrofit2.Call

/** Searches [service] for people to tag; [call] is the search under way, and [listener] hears of it. */
class TagSearchRepo(val service: UserTagService, val listener: Listener) {
    var call: Call<UserTagsResponse>? = null

    interface Listener {
        fun onStart()
        fun onTagsFetched(tags: List<UserTagsResponse.UserTag>)
        fun onTagSearchFailed()
    }
}
