package com.zomato.android.zcommons.init

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * What the commons kit asks of the app.
 */
interface CommonsCommunicator {
    fun getContactsPermissionRationale(): String

    /** The key of the app's parser of backend answers. */
    fun getGsonParserKey(): String

    /** Runs [actionItemData] for the app ([context] is the screen it starts from, if any). */
    fun resolveActionItem(actionItemData: ActionItemData?, context: Context?)

    /**
     * Runs a tapped [action] from [activity]; the tapped data's [source], [trackingData] and
     * [extras], the [flowType] and [fragment] say where it came from. The app runs it as it runs
     * any action item.
     */
    fun handleClickAction(
        action: ActionItemData?,
        source: Any?,
        trackingData: Any?,
        extras: Any?,
        activity: Activity,
        flowType: FLOW_TYPE?,
        fragment: Fragment?
    ) = resolveActionItem(action, activity)

    /** Opens the app's screen at [url] from [context]. */
    fun openDeeplink(context: Context, url: String)
}
