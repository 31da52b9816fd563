package com.zomato.ui.lib.organisms.snippets.imagetext.v2type68

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The v2 type-68 image-text snippet: the action a tap on it takes.
 */
data class V2ImageTextSnippetType68Data(val clickAction: ActionItemData? = null)
