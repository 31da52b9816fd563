/*
 * Keeps an offer strip's restaurant id and callback as settable fields. The row's click listener
 * is built with this holder rather than with their values, so both may change later.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener

/** A restaurant's offer strip; a tap hands the restaurant's id to [listener]. */
class OfferStripItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class StripData(val resId: Int? = null)

    interface Listener {
        fun onOfferStripClicked(resId: Int?)
    }

    var stripData: StripData? = null
    var listener: Listener? = null

    init {
        itemView.setOnClickListener(SwitchingClickListener(this, 23))
    }
}
