package com.application.zomato.routers

import android.app.Activity
import android.os.Bundle
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import java.lang.ref.WeakReference

/**
 * Opens an order link's restaurant menu from the router held in [activityRef], with the address
 * (or delivery subzone) and the items the link names, then closes the router.
 */
class OrderDeeplinkRouter(private val activityRef: WeakReference<Activity>) {
    fun route(resId: Int, locationKey: String?, locationId: Int, items: Array<String>?, query: String) {
        val activity = activityRef.get() ?: return
        val bundle = Bundle()
        bundle.putString("query_param", query)
        if (locationKey != null) bundle.putInt(locationKey, locationId)
        if (items != null) bundle.putStringArray("express_item", items)
        RouterUtils.startActivity(activity, ResMenuCartActivity.newIntent(activity, bundle, resId, ResMenuInitModel.Flow.MENU, null))
        activity.finish()
    }
}
