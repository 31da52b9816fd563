package com.zomato.android.zcommons.init

import android.app.Activity
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ClickActionHandler

/**
 * The commons kit as each app part ([tag]) uses it: its backend client and its click actions,
 * which go to the app ([CommonsInit.communicator]).
 */
object CommonsKit {
    private const val DEFAULT_CLIENT = "commons"

    private val clickActionHandler = object : ClickActionHandler {
        override fun handleClickAction(actionData: ActionItemData?, activity: Activity?, flowType: FLOW_TYPE?) =
            CommonsInit.communicator.resolveActionItem(actionData, activity)
    }

    /** The name of the backend client of the part [tag]; no tag, the kit's own. */
    @JvmStatic
    fun getNetworkConfig(tag: String?): String = tag?.takeIf { it.isNotEmpty() } ?: DEFAULT_CLIENT

    @JvmStatic
    fun getClickActionHandler(tag: String?): ClickActionHandler? = clickActionHandler

    @JvmStatic
    fun getHandler(tag: String?): ClickActionHandler? = getClickActionHandler(tag)
}
