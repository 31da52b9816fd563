package com.zomato.ui.atomiclib.utils

import android.app.Activity
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs a tapped snippet's click action from a screen. */
interface ClickActionHandler {
    fun handleClickAction(actionData: ActionItemData?, activity: Activity? = null, flowType: FLOW_TYPE? = null)

    /** Runs [actionData] as the three-argument form does; [source] names where the tap came from and is not used by the app's handlers. */
    fun handleClickAction(actionData: ActionItemData?, activity: Activity?, flowType: FLOW_TYPE?, source: String?) =
        handleClickAction(actionData, activity, flowType)
}
