/*
 * Wires only the clear button, once at construction, through the feed's dispatcher with kind 27
 * and the listener; the text view serves as the row's root.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher

/** The cart's special instructions; its clear button tells [listener]. */
class SpecialInstructionsVH(val textView: TextView, clearButton: View, val listener: SpecialInstructionsListener) :
    RecyclerView.ViewHolder(textView) {
    interface SpecialInstructionsListener {
        fun onClearClicked()
    }

    init {
        clearButton.setOnClickListener(ClickDispatcher(listener, 27))
    }
}
