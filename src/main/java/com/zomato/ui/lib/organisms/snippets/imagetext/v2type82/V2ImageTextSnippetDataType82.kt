package com.zomato.ui.lib.organisms.snippets.imagetext.v2type82

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The image-text snippet (v2, type 82): its image and what a tap on it does. */
data class V2ImageTextSnippetDataType82(val imageUrl: String? = null, val clickAction: ActionItemData? = null) : Serializable
