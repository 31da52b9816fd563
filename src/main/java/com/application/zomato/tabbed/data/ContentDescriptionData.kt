package com.application.zomato.tabbed.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What a screen reader reads for a view. */
class ContentDescriptionData(
    @SerializedName("accessibility_text_to_read") val accessibilityTextToRead: String? = null
) : Serializable
