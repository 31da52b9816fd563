package com.zomato.android.zcommons.utils

import android.app.Activity
import android.util.Log
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs click actions for the commons' screens. */
object ActionUtils {
    /** Runs [action] on [activity] through the flow [flowType]; [tag] names the page in the log. */
    @JvmStatic
    fun resolveActionItem(tag: String?, action: ActionItemData?, activity: Activity, flowType: FLOW_TYPE? = null) {
        if (action == null) return
        Log.d(tag ?: "ActionUtils", "resolving ${action.actionType}")
        ActionItemResolver.resolveActionItem(action, activity, flowType)
    }
}
