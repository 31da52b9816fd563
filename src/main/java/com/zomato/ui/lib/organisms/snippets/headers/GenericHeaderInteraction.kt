package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** What a page does when its [GenericHeaderSnippet] is tapped: carries out the header's action. */
interface GenericHeaderInteraction {
    fun onHeaderClicked(clickAction: ActionItemData?)
}
