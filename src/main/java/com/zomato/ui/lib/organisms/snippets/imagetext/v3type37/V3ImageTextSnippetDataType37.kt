package com.zomato.ui.lib.organisms.snippets.imagetext.v3type37

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A type-37 image-text snippet. */
data class V3ImageTextSnippetDataType37(
    @SerializedName("title") val title: String? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null
) : UniversalRvData, Serializable
