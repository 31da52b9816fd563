package com.zomato.dining.zomatoPayV3.statusPage.offlineItem

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery.CartDeliveryClickListener
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData

/** A booking row of an error page; a tap opens the booking's status page. */
class OfflineTRBookingItemViewHolder(val containerView: TextView) : RecyclerView.ViewHolder(containerView) {
    fun bind(item: OfflineTRBookingItemData, pageData: ZPayDiningStatusPageData?) {
        containerView.text = item.title
        containerView.setOnClickListener(CartDeliveryClickListener(item.bookingStatusData, pageData, this, item, 3))
    }
}
