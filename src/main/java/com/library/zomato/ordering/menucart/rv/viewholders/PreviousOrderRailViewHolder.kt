/*
 * Clears and rebuilds the order text rows on each bind, capped by the data's limit, and adds a
 * see-all row only when some orders were cut off.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.login.ClickDispatcher
import com.library.zomato.ordering.menucart.rv.data.PreviousOrderRailRVData

/** The rail of past orders: the orders within its limit, then a see-all row while more are left. */
class PreviousOrderRailViewHolder(val container: LinearLayout) : RecyclerView.ViewHolder(container) {
    fun bindData(data: PreviousOrderRailRVData) {
        container.removeAllViews()
        // A limit of zero or less shows every order. With five orders and a limit of three, three
        // rows show and the see-all row follows.
        val shown = if (data.maxLimit > 0) data.orders.take(data.maxLimit) else data.orders
        shown.forEach { container.addView(TextView(container.context).apply { text = it }) }
        if (shown.size < data.orders.size) {
            container.addView(TextView(container.context).apply {
                setText(R.string.see_all_orders)
                setOnClickListener(ClickDispatcher(23, data, this@PreviousOrderRailViewHolder))
            })
        }
    }
}
