/*
 * Answers the commons kit's requests for the app: a permission rationale from the app's strings, a
 * fixed parser key, and action handling. A refresh action becomes one bus event per named page,
 * and any other action with an address is opened as a view intent. Deep links go through the
 * shared Utils helper.
 */
package com.application.zomato.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.application.zomato.R
import com.zomato.android.zcommons.init.CommonsCommunicator
import com.zomato.android.zcommons.referralScratchCard.RefreshPageData
import com.zomato.android.zcommons.referralScratchCard.view.RefreshPageEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.zdatakit.utils.Utils

/**
 * The app's answers to the commons kit.
 */
class CommonsCommunicatorImpl : CommonsCommunicator {
    override fun getContactsPermissionRationale(): String =
        ResourceUtils.getString(R.string.contacts_permission_rationale)

    override fun getGsonParserKey(): String = "app"

    /** "refresh_pages" asks each page it names to reload; an action with an address opens it. */
    override fun resolveActionItem(actionItemData: ActionItemData?, context: Context?) {
        actionItemData ?: return
        // A refresh action never opens an address, even when it carries one. Entries of actionData
        // that are not RefreshPagesData are skipped, and a payload that is not a list posts
        // nothing.
        if (actionItemData.actionType == "refresh_pages") {
            (actionItemData.actionData as? List<*>)?.filterIsInstance<RefreshPagesData>()?.forEach {
                EventBus.post(BusEvent(RefreshPageEvent, RefreshPageData(it.type)))
            }
            return
        }
        val url = actionItemData.url
        if (context != null && !url.isNullOrEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only then.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun openDeeplink(context: Context, url: String) = Utils.openDeeplink(context, url, null)
}
