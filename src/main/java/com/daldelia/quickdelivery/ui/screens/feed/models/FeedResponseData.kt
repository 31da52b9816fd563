package com.daldelia.quickdelivery.ui.screens.feed.models

import com.google.gson.annotations.SerializedName

/** A page of the quick delivery feed: its meta, its layout config and its items' names. */
data class FeedResponseData(
    @SerializedName("meta") val meta: FeedMeta? = null,
    @SerializedName("layout_config") val layoutConfig: FeedLayoutConfig? = null,
    @SerializedName("items") val items: List<String>? = null
)
