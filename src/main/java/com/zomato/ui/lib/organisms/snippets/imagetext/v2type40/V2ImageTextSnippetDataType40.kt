package com.zomato.ui.lib.organisms.snippets.imagetext.v2type40

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The image-text snippet (v2, type 40) of a card: what a tap on it does. */
data class V2ImageTextSnippetDataType40(val clickAction: ActionItemData? = null) : Serializable
