package com.zomato.android.zcommons.bookmark

import com.zomato.android.zcommons.bookmark.data.BookmarkResponseData

/** Hears how a bookmark request for [itemId] ended. */
interface BookmarkCallback {
    fun onSuccess(bookmarkApiResponse: BookmarkResponseData, itemId: Any?)

    fun onFailure(itemId: Any?)
}
