package com.zomato.android.zcommons.init

import android.content.Context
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

    /** Opens the app's screen at [url] from [context]. */
    fun openDeeplink(context: Context, url: String)
}
