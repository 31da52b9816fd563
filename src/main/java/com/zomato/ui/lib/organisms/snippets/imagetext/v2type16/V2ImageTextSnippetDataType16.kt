package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The image-text snippet (v2, type 16): its image's width-to-height ratio and what a tap on it does. */
data class V2ImageTextSnippetDataType16(val aspectRatio: Float? = null, val clickAction: ActionItemData? = null) : Serializable
