/*
 * A footer row with no bound data. Its click listener is set once at construction, built from this
 * holder, and no bind replaces it.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher

/** The cart's footer; a tap tells [interaction]. */
class CartFooterVH(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onFooterClicked()
    }

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 28))
    }
}
