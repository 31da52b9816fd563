package com.zomato.ui.lib.organisms.snippets.crystal.type6

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The order tracking page's type-6 snippet: what a tap on it does, its highlighted icon and its top right button. */
data class CrystalSnippetDataType6(
    val clickAction: ActionItemData? = null,
    val highlightIcon: IconDataWithHighlight? = null,
    val topRightButton: ButtonData = ButtonData()
)
