package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The image-text snippet (v2, type 20): its title and what a tap on it does. */
data class V2ImageTextSnippetDataType20(val title: String? = null, val clickAction: ActionItemData? = null) : Serializable
