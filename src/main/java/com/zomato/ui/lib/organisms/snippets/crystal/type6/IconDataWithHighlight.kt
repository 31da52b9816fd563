package com.zomato.ui.lib.organisms.snippets.crystal.type6

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** An icon of the type-6 crystal snippet with a highlight over it, which goes once tapped. */
data class IconDataWithHighlight(
    @SerializedName("icon") val iconData: IconData? = null,
    @SerializedName("highlight_config") val highlightConfigData: HighlightConfigData? = null
) : Serializable {
    /** Whether the highlight is to stay hidden. */
    data class HighlightConfigData(@SerializedName("should_hide") var shouldHide: Boolean? = null) : Serializable
}
