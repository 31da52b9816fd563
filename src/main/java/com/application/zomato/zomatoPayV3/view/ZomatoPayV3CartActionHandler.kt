package com.application.zomato.zomatoPayV3.view

import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs the pay cart's click actions from the activity [fragment] is in. */
class ZomatoPayV3CartActionHandler(private val fragment: ZomatoPayV3CartFragment) {
    fun handleClickAction(action: ActionItemData?) {
        val activity = fragment.activity ?: return
        ActionItemResolver.resolveActionItem(action, activity)
    }
}
