package com.library.zomato.ordering.utils

import android.app.Activity
import android.content.Context
import com.library.zomato.commonskit.CommonsKitInstance
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericlisting.view.GenericListingActivity
import com.zomato.android.zcommons.utils.ActionUtils
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.ResponseCallback
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ActionItemListener
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction

/**
 * What the ordering kit asks of the app it runs in; the app sets its one instance in
 * `androidx.appcompat.widget.r.a`.
 */
interface OrderingActionListener {
    fun onSavedCartAction(action: Int, identifier: SavedCartIdentifier)

    fun onAction()

    /** A saved cart of [identifier] changed; the app acts as on any other action of the kit. */
    fun onSavedCartUpdated(identifier: SavedCartIdentifier) = onAction()

    /** Opens the generic listing page [data] names. */
    fun openGenericListingPageAction(activity: Activity?, data: OpenGenericListingPageAction) {
        activity ?: return
        val api = data.apiCallActionData
        GenericListingActivity.start(activity, api?.url, api?.postParams, data.headerData, api?.postBody, data.bgColorData, "Zomato", data.isV18)
    }

    /** Whether the app-rating alert is due: not once it was dismissed (or rated) on this app version. */
    fun shouldShowRatingAlert(context: Context?): Boolean =
        BasePreferencesManager.getInt("app_rating_dismiss_version", -1) != CommonsKitInstance.getAppVersionCode()

    /**
     * Carries out an action the ordering kit's own resolver hands on, through the app's click-action
     * handler; [actionCallback] hears how its request ends and [actionItemListener] is told of it.
     */
    fun continueViewActionExecution(
        context: Context,
        actionData: ActionItemData?,
        actionCallback: ActionCallback?,
        actionItemListener: ActionItemListener?,
        fromActionResolver: Boolean
    ) {
        val callback = actionCallback?.let { listener ->
            object : ResponseCallback<Any> {
                override fun onFailure(throwable: Throwable?) = listener.onFailure(null, null)

                override fun onSuccess(response: Any) = listener.onSuccess(null)
            }
        }
        val flow = if (fromActionResolver) FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER else null
        ActionUtils.resolveActionItem("Zomato", actionData, context as? Activity, callback, context, flow)
        actionItemListener?.onActionItem(actionData)
    }

    /** Opens the location search with [config] from [activity]. */
    fun openLocationSearch(activity: Activity, config: com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig) {
        activity.startActivity(com.zomato.library.locations.search.ui.LocationSearchActivity.newIntent(activity, config))
    }
}
