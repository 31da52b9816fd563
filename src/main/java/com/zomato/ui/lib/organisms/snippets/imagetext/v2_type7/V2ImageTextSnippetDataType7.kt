package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The image-text snippet (v2, type 7): its image, its title and what a tap on it does. */
data class V2ImageTextSnippetDataType7(
    val imageUrl: String? = null,
    val title: String? = null,
    val clickAction: ActionItemData? = null
) : Serializable
