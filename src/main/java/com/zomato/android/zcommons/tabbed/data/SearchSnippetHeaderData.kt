package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The search header that the home data carries as a snippet: the name of the place it searches
 * around, the icons on its right, its image and the location header's details.
 */
class SearchSnippetHeaderData(
    @SerializedName("location_title") val locationTitle: String? = null,
    @SerializedName("right_buttons") val rightButtons: List<IconData>? = null,
    @SerializedName("image") val image: ImageData? = null,
    @SerializedName("location_header") val locationHeaderData: LocationHeaderData? = null
) : Serializable {
    /** The place line: title and subtitle, the image left of them, a tag that fades after [tagFadeOutTime] ms. */
    class LocationHeaderData(
        @SerializedName("title") val title: TextData? = null,
        @SerializedName("subtitle") val subtitle: TextData? = null,
        @SerializedName("left_image") val leftImage: ImageData? = null,
        @SerializedName("hide_bottom_dash_line") val shouldHideBottomDashLine: Boolean? = null,
        @SerializedName("location_tag") val locationTag: TagData? = null,
        @SerializedName("tag_fade_out_time") val tagFadeOutTime: Long? = null,
        @SerializedName("content_description") val contentDescription: String? = null
    ) : Serializable
}
