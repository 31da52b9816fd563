package com.zomato.ui.lib.organisms.snippets.accordion.type1

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher

/** An accordion row; a tap asks [interaction] to open or close it. */
class AccordionType1ViewHolder(itemView: View, val interaction: Interaction) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onAccordionSnippetType1ExpandClicked(data: AccordionSnippetDataType1)
    }

    var data: AccordionSnippetDataType1? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 28))
    }
}
