/*
 * Shows a promo's code on a button and keeps the bound promo for later taps. The click listener is
 * set once, in init. handlePromoClick reads orderPromo when it runs, so it always uses the latest
 * bind.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.data.OrderPromo

/** A button row showing a promo's code; a tap hands the promo to [interaction]. */
class GroupButtonVH1(private val button: TextView, val interaction: Interaction) : RecyclerView.ViewHolder(button) {
    interface Interaction {
        fun onPromoClicked(promo: OrderPromo)
    }

    var orderPromo: OrderPromo? = null

    init {
        button.setOnClickListener(ClickDispatcher(this, 1))
    }

    fun bind(promo: OrderPromo?) {
        orderPromo = promo
        button.text = promo?.code
    }

    fun handlePromoClick() {
        // A null promo, as after bind(null) or before any bind, makes the tap do nothing, so the
        // interaction only ever gets a non-null promo.
        orderPromo?.let { interaction.onPromoClicked(it) }
    }
}
