package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Carries out the click actions of the snippets a screen shows. */
fun interface ActionItemHandler {
    fun handleClickAction(action: ActionItemData?)
}
