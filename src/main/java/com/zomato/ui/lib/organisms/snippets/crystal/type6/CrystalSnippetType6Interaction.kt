package com.zomato.ui.lib.organisms.snippets.crystal.type6

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Told when a type-6 snippet, or an action item in it, is tapped. */
interface CrystalSnippetType6Interaction {
    fun onSnippetClicked(cd: CrystalSnippetDataType6?)

    /** A tap on the snippet as its list holder reports it. */
    fun onCrystalSnippetType6Clicked(data: CrystalSnippetDataType6?) = onSnippetClicked(data)

    fun onSnippetActionItem(data: ActionItemData?, vertical: CrystalSnippetDataType6?)
}
