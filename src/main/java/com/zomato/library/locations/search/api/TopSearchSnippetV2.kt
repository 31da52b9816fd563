/*
 * Describes one row of a top search list, filled from JSON by Gson through the serialized names
 * below. It exposes its corner radii and background colour through the snippet background
 * contract, and its view type through TypedRvData.
 */
package com.zomato.library.locations.search.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.recyclerview.SnippetConfigHolder
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.SnippetBackgroundData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.interfaces.TypedRvData
import java.io.Serializable

data class TopSearchSnippetV2(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("icon")
    @Expose
    val icon: IconData? = null,
    @SerializedName("image")
    @Expose
    val leftImage: ImageData? = null,
    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("top_radius")
    override var topRadius: Float? = null,

    @Expose
    @SerializedName("bottom_radius")
    override var bottomRadius: Float? = null,

    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,

    @Expose
    @SerializedName("snippet_height")
    var snippetHeight: Int? = null
) : Serializable, SnippetConfigHolder, TypedRvData, SnippetBackgroundData {
    /**
     * Every instance reports the same constant view type, whatever its content, so the list
     * renders all of them with one layout.
     */
    override val type: Int
        get() = 10

    /**
     * True whenever a height is set, whatever the other fields hold; for example, snippetHeight =
     * 0 still counts as an empty snippet.
     */
    fun isEmptySnippet(): Boolean = snippetHeight != null
}
