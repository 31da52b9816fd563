/*
 * Passes an action item from the cart screen to the cart view model, with no extra argument. Each
 * overload reaches a different view model accessor and does nothing when that accessor returns
 * null.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.ui.atomiclib.data.action.ActionItemData

internal class ActionItemHandler(private val fragment: BaseCartFragment) : (ActionItemData) -> Unit {
    override fun invoke(it: ActionItemData) {
        fragment.getViewModel()?.handleActionItem(it, null)
    }

    /**
     * The nullable overload passes null data through to handleAction unchanged.
     */
    @JvmName("invokeNullable")
    operator fun invoke(data: ActionItemData?) {
        fragment.cartViewModel()?.handleAction(data, null)
    }
}
