package com.daldelia.quickdelivery.ui.screens.feed.models

import com.google.gson.annotations.SerializedName

/** The status bar's theme over the feed: "light" or "dark". */
data class FeedStatusBarConfig(@SerializedName("theme") val theme: String? = null)
