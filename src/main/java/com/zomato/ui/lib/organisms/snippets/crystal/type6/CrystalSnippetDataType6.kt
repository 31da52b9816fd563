package com.zomato.ui.lib.organisms.snippets.crystal.type6

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The order tracking page's type-6 snippet: what a tap on it does, and its highlighted icon. */
data class CrystalSnippetDataType6(val clickAction: ActionItemData? = null, val highlightIcon: IconDataWithHighlight? = null)
