package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher

/** An option row with a switch; a tap anywhere on the row flips the switch. */
class ToggleOptionVH(row: LinearLayout, val compoundButton: CompoundButton) : RecyclerView.ViewHolder(row) {
    init {
        row.setOnClickListener(ClickDispatcher(this, 12))
    }
}
