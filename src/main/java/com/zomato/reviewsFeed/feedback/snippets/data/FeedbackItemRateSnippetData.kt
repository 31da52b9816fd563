package com.zomato.reviewsFeed.feedback.snippets.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An item to rate in a feedback form; it opens to more questions when it has [subItems]. */
data class FeedbackItemRateSnippetData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_items") val subItems: List<String>? = null,
    @SerializedName("disable_tap") val shouldDisableTap: Boolean = false
) : Serializable {
    fun isExpandable(): Boolean = !subItems.isNullOrEmpty()
}
