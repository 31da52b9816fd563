package com.zomato.ui.lib.organisms.snippets.crystal.type6

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The order tracking page's type-6 snippet: what a tap on it does, its top right button and its
 * highlighted icon.
 */
data class CrystalSnippetDataType6(
    val clickAction: ActionItemData? = null,
    val topRightButton: ButtonData = ButtonData(),
    val highlightIcon: IconDataWithHighlight? = null
)
