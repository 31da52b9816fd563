package com.zomato.android.zcommons.aerobar

import android.app.Activity
import android.view.View
import com.zomato.ui.atomiclib.utils.ListUtils2

object AeroBarHelper {
    /**
     * The aerobar view on screen now, null while none is shown.
     */
    var viewHolder: BaseAeroBarViewHolder? = null

    /**
     * Fits the aerobar to the search page: it stays up only when [showAeroBar], so it does not
     * cover the voice search. [source] names the page the search was opened from.
     */
    @JvmStatic
    fun updateAeroBarForSearch(activity: Activity, source: String?, showAeroBar: Boolean) {
        if (ListUtils2.isActivityInvalid(activity)) return
        viewHolder?.itemView?.visibility = if (showAeroBar) View.VISIBLE else View.GONE
    }

    /** Brings the aerobar back on [activity]. */
    @JvmStatic
    fun resetAeroBar(activity: Activity) {
        if (ListUtils2.isActivityInvalid(activity)) return
        viewHolder?.itemView?.visibility = View.VISIBLE
    }

    /** Opens the menu of the restaurant [data] is for. */
    @JvmStatic
    fun onAeroBarClicked(data: AeroBarData) {
        val resId = data.resID?.toIntOrNull() ?: return
        val context = com.application.zomato.app.ZomatoApp.instance
        context.startActivity(
            android.content.Intent(context, com.application.zomato.newRestaurant.view.ResMenuCartActivity::class.java)
                .putExtra("res_id", resId)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Publishes the current bars again, so the screens showing them redraw. */
    @JvmStatic
    fun refresh() {
        AeroBarManager.instance.setAeroBars(AeroBarManager.instance.aeroBars.value.orEmpty())
    }
}
