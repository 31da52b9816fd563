package com.calvizo.calvizoCommonsKit.base.interaction

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Carries out the click actions of a page's views in place of the page's own handling. */
interface InteractionHandler {
    fun handleClickActionEvent(action: ActionItemData)
}
