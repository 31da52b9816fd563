/*
 * Stores the carousel items on bind and posts a runnable, built from this holder, to run later on
 * the view's thread. Impressions go to Jumbo, with the position sent as text.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.jumbo2.DispatchRunnable
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.data.MenuPromoV4Data

/**
 * The menu's promo carousel; the first promo's impression is tracked once it is bound.
 */
class PromoCarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class Data(val items: List<Any>? = null)

    var viewModel: Data? = null

    fun bind(data: Data?) {
        viewModel = data
        itemView.post(DispatchRunnable(this, 5))
    }

    fun trackPromoImpression(position: Int) {
        // An out-of-range position or an item that is not MenuPromoV4Data still sends the event,
        // with an empty id.
        val promo = (viewModel?.items?.getOrNull(position) as? MenuPromoV4Data)?.promo
        Jumbo.trackEvent("menu_promo_impression", "menu", promo?.id.orEmpty(), position.toString(), "impression")
    }
}
