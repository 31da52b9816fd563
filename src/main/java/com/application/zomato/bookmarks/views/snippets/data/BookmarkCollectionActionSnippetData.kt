package com.application.zomato.bookmarks.views.snippets.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A bookmark collection's action row: its title and what a tap on it does. */
data class BookmarkCollectionActionSnippetData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("click_action") val actionItemData: ActionItemData? = null
) : Serializable
