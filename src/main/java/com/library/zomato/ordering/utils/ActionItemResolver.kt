package com.library.zomato.ordering.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Runs a click action against an activity: a deeplink with a url is opened from [activity]; any
 * other action is handed back through [onUnresolved], as the caller's own action.
 */
object ActionItemResolver {
    @JvmStatic
    fun resolve(
        action: ActionItemData?,
        activity: Activity,
        source: Any?,
        trackingData: Any?,
        onUnresolved: ((ActionItemData?, Any?, Any?) -> Unit)?,
        extras: Any?,
        flowType: FLOW_TYPE?
    ) {
        action ?: return
        if (action.actionType == "deeplink" && !action.url.isNullOrEmpty()) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
        } else {
            onUnresolved?.invoke(action, source, trackingData)
        }
    }
}
