package com.application.zomato.red.thankyoupage.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.application.zomato.red.thankyoupage.renderers.GoldThankYouContentRenderer

/** The gold thank-you page's second action: a tap opens its second button's deep link through [presenter]. */
class GoldThankYouViewHolder(itemView: View, val presenter: GoldThankYouContentViewHolder.Listener?) : RecyclerView.ViewHolder(itemView) {
    fun bind(data: GoldThankYouContentRenderer.Data) {
        itemView.setOnClickListener(MultiActionClickListener(5, data, this))
    }
}
