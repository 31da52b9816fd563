package com.zomato.ui.lib.organisms.snippets.imagetext.v2type32

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The image-text snippet (v2, type 32): its title and what a tap on it does. */
data class V2ImageTextSnippetDataType32(val title: String? = null, val clickAction: ActionItemData? = null) : Serializable
