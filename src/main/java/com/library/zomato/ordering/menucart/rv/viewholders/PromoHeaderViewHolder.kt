/*
 * Applies the header's button data to a ZButton. On each bind it swaps in a click listener built
 * from this holder and that bind's data.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.data.PromoHeaderDataWrapper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The promos' header row; its button's click action goes to [interaction]. */
class PromoHeaderViewHolder(private val button: ZButton, val interaction: Interaction?) : RecyclerView.ViewHolder(button) {
    interface Interaction {
        fun onClickAction(clickAction: ActionItemData?)
    }

    fun bind(data: PromoHeaderDataWrapper) {
        // A null promoHeaderData passes null button data through.
        button.setButtonData(data.promoHeaderData?.button, R.dimen.dimen_0)
        button.setOnClickListener(ClickListener(4, this, data))
    }
}
