package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The image-text snippet (v3, type 53): its title, its image and what a tap on it does. */
data class V3ImageTextSnippetDataType53(
    val title: String? = null,
    val imageUrl: String? = null,
    val clickAction: ActionItemData? = null
) : Serializable, UniversalRvData
