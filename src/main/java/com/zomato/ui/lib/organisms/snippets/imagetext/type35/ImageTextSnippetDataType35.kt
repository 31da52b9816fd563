package com.zomato.ui.lib.organisms.snippets.imagetext.type35

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A type-35 image-text snippet: its title and what a tap on it does. */
data class ImageTextSnippetDataType35(val title: String? = null, val clickAction: ActionItemData? = null) : UniversalRvData, Serializable
