package com.zomato.ui.lib.organisms.snippets.imagetext.v2type29

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * An item of the v2 type-29 image-text snippet: the action a tap on it takes.
 */
data class V2ImageTextSnippetDataType29(val clickAction: ActionItemData? = null)
