package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The image-text snippet (v3, type 57): its title and what a tap on it does. */
data class V3ImageTextSnippetDataType57(val title: String? = null, val clickAction: ActionItemData? = null) : Serializable, UniversalRvData
