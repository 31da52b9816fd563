package com.zomato.ui.atomiclib.data.tag

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A tag laid over a snippet, as the backend sends it: its text, fill and border colours.
 */
data class TagData(
    @SerializedName("title") @Expose val tagText: TextData? = null,
    @SerializedName("bg_color") @Expose val tagColorData: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
) : Serializable
