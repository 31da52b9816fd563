package com.daldelia.quickdelivery.ui.screens.feed.models

import com.google.gson.annotations.SerializedName

/** What the feed says about itself: its title. */
data class FeedMeta(@SerializedName("title") val title: String? = null)
