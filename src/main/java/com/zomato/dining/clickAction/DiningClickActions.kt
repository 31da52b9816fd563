package com.zomato.dining.clickAction

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Runs the click actions of the dining screens: an action opens its address; one without an
 * address does nothing.
 */
object DiningClickActions {
    @JvmStatic
    fun handleClickAction(action: ActionItemData?, activity: Activity, flowType: FLOW_TYPE = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) {
        val url = action?.url
        if (url.isNullOrEmpty()) return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun handleActionItem(action: ActionItemData?, activity: Activity, flowType: FLOW_TYPE = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) =
        handleClickAction(action, activity, flowType)
}
