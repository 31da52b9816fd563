package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The image-text snippet (v2, type 57): a carousel of pages, whether it may be swiped, and the
 * page chosen, counted from 1.
 */
data class V2ImageTextSnippetDataType57(
    @SerializedName("carousel_data") val carouselData: CarouselData? = null,
    @SerializedName("enable_scrolling") var enableScrolling: Boolean? = null,
    @SerializedName("current_selected_page") var currentSelectedPage: Int? = null
) : Serializable {
    /** The carousel's pages and whether it turns them by itself. */
    data class CarouselData(
        @SerializedName("items") val items: List<String>? = null,
        @SerializedName("should_auto_scroll") var shouldAutoScroll: Boolean? = null
    ) : Serializable
}
