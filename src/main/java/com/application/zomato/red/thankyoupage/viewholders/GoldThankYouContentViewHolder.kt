package com.application.zomato.red.thankyoupage.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.login.ClickDispatcher
import com.application.zomato.red.thankyoupage.renderers.GoldThankYouContentRenderer

/** The gold thank-you page's content; a tap opens its action button's deep link through [listener]. */
class GoldThankYouContentViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun openDeeplink(deeplink: String)
    }

    fun bind(data: GoldThankYouContentRenderer.Data) {
        itemView.setOnClickListener(ClickDispatcher(3, data, this))
    }
}
