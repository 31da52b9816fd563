package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A pill of the v3 type-41 image-text snippet: its text and the action a tap takes.
 */
data class CustomTagData(val text: String? = null, val clickAction: ActionItemData? = null)
