package com.zomato.library.mediakit.reviews.writereview.tag

import com.google.gson.annotations.SerializedName

/** The people the backend found for a tag search. */
data class UserTagsResponse(@SerializedName("users") val users: List<UserTag>? = null) {
    data class UserTag(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String? = null
    )
}
