package com.library.zomato.ordering.deprecated.billInfo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener

/** A bill row of the order summary; a tap on it shows the order's cancellation charges. */
class BillInfoViewHolder(itemView: View, val listener: Any?) : RecyclerView.ViewHolder(itemView) {
    /** The listener as the bill's rows call it. */
    val actionListener: Any? get() = listener

    init {
        itemView.setOnClickListener(SwitchingClickListener(this, 11))
    }
}
