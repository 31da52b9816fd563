package com.library.zomato.ordering.menucart.gold.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The menu's gold floating button: its title. */
data class GoldFabData(@SerializedName("title") val titleData: TitleData? = null) : Serializable {
    /** The title's tag text (with its icons), the tag's fill and border colours. */
    data class TitleData(
        @SerializedName("tag_text") val tagText: TextData? = null,
        @SerializedName("tag_color") val tagColorData: ColorData? = null,
        @SerializedName("border_color") val borderColor: ColorData? = null
    ) : Serializable
}
