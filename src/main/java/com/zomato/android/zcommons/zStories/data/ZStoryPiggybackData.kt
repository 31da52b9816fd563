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
) : Serializable
