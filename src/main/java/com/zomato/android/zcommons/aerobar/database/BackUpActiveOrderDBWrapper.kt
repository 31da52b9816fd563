package com.zomato.android.zcommons.aerobar.database

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener

/**
 * The orders the aerobar keeps in its database, shown on its error page when the bar itself
 * can't load: a tapped order opens it, or its support chat when no data of it is kept.
 */
class BackUpActiveOrderDBWrapper(val context: Context) {
    /** Lists the kept orders in [container], one row each. */
    suspend fun showOrders(container: ViewGroup) {
        val orders = AeroBarDatabase.getInstance(context).activeOrderDao().getActiveOrders()
        container.removeAllViews()
        orders.forEach { order ->
            container.addView(TextView(container.context).apply {
                text = order.orderId
                setOnClickListener(MultiActionClickListener(14, order, this@BackUpActiveOrderDBWrapper))
            })
        }
    }
}
