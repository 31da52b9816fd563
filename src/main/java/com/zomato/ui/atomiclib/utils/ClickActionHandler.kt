package com.zomato.ui.atomiclib.utils

import android.app.Activity
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs a tapped snippet's click action from a screen. */
interface ClickActionHandler {
    fun handleClickAction(actionData: ActionItemData?, activity: Activity? = null, flowType: FLOW_TYPE? = null)
}
