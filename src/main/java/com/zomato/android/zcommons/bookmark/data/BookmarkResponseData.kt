package com.zomato.android.zcommons.bookmark.data

import com.google.gson.annotations.SerializedName

/** The backend's answer to a bookmark request: the bookmark's id (none once it is removed). */
class BookmarkResponseData(@SerializedName("bookmark_id") val bookmarkId: String? = null)
