/*
 * Resolves a tapped action item against the fragment's host activity, giving the resolver a
 * callback that forwards the resolved action data to the cart view model's handleAction.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

internal class ActionClickHandler(private val fragment: BaseCartFragment) : (ActionItemData?) -> Unit {
    override fun invoke(data: ActionItemData?) {
        // Checking isFinishing and isDestroyed first means the resolver is never handed an
        // activity that is being torn down.
        fragment.activity()?.takeUnless { it.isFinishing || it.isDestroyed }
            ?.let { activity ->
                ActionItemResolver.resolve(
                    data, activity,
                    null, null,
                    { actionData, _, _ ->
                        fragment.cartViewModel()?.handleAction(actionData, null)
                    },
                    null, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                )
            }
    }
}
