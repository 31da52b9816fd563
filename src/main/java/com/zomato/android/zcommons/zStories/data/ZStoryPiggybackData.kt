package com.zomato.android.zcommons.zStories.data

import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

/** One story source of a viewer: the request that fetches its stories and that request's parameters. */
class ZStoryPiggybackData(
    val position: Int,
    val id: String,
    val data: Serializable?,
    val extras: HashMap<String, Any?>,
    val trackingData: Serializable?,
    val apiCallActionData: ApiCallActionData?
) : Serializable {
    /** A source opened by a story tap: [clickActionData]'s url fetches the stories, posting [postBody]. */
    constructor(
        position: Int,
        id: String?,
        postBody: String?,
        extras: HashMap<String, Any?>?,
        data: Serializable?,
        clickActionData: OpenStoryClickActionData?
    ) : this(position, id ?: "", data, extras ?: HashMap(), null, ApiCallActionData(clickActionData?.url, null, postBody))
}
