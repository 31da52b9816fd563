/*
 * Maps the feed's "layout_config" JSON; it holds only the status bar settings.
 */
package com.daldelia.quickdelivery.ui.screens.feed.models

import com.google.gson.annotations.SerializedName

data class FeedLayoutConfig(@SerializedName("status_bar") val statusBar: FeedStatusBarConfig? = null)
