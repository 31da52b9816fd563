/*
 * Gives app code one call that hands an action and its activity to ActionItemResolver.
 */
package com.application.zomato.app.uikit

import android.app.Activity
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Carries out [action] from [activity]. */
fun resolveActionItem(activity: Activity, action: ActionItemData) {
    ActionItemResolver.resolveActionItem(action, activity)
}
