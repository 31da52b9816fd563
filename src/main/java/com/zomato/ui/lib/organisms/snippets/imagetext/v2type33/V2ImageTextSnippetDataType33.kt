package com.zomato.ui.lib.organisms.snippets.imagetext.v2type33

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The image-text snippet (v2, type 33): its subtitle and what a tap on it does. */
data class V2ImageTextSnippetDataType33(val subtitle: String? = null, val clickAction: ActionItemData? = null) : Serializable
