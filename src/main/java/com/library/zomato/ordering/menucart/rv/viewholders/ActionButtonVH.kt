package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener

/** A menu row holding one action button; a tap tells [interaction]. */
class ActionButtonVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onButtonClicked()
    }

    var interaction: Interaction? = null

    init {
        itemView.setOnClickListener(SnippetClickListener(this, 20))
    }
}
