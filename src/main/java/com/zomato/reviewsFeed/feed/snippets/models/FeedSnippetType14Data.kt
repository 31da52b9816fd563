package com.zomato.reviewsFeed.feed.snippets.models

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** A feed post's right icon, and the icon the user selected in its place. */
class FeedSnippetType14Data(@SerializedName("right_icon") val rightIcon: IconData? = null) : Serializable {
    var selectedIcon: IconData? = null
        private set

    fun setSelectedIcon(icon: IconData?) {
        selectedIcon = icon
    }
}
