package com.zomato.ui.atomiclib.snippets.radiobutton.type3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher
import com.zomato.ui.atomiclib.atom.ZRadioButton

/** A row with a radio button; a tap anywhere on the row is a tap on the button. */
class RadioButtonType3ViewHolder(itemView: View, val radioButton: ZRadioButton) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(ClickDispatcher(this, 26))
    }
}
