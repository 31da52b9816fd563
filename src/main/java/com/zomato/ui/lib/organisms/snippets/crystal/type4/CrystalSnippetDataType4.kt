package com.zomato.ui.lib.organisms.snippets.crystal.type4

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The crystal page's type-4 snippet: the action a tap on it takes.
 */
data class CrystalSnippetDataType4(val clickAction: ActionItemData? = null)
