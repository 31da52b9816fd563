package com.library.zomato.ordering.dine.commons.snippets.suborderHeader

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener

/** The header of a dine-in sub-order; a tap opens or closes the sub-order and tells [interaction]. */
class ZDineMenuSubOrderHeaderView(context: Context) : LinearLayout(context) {
    interface Interaction {
        fun onSubOrderHeaderClicked(data: Data, position: Int, wasExpanded: Boolean)
    }

    class Data(val title: String? = null, var isExpanded: Boolean = false)

    var interaction: Interaction? = null
    var currentData: Data? = null
    val arrow = TextView(context)

    init {
        addView(arrow)
        setOnClickListener(SnippetClickListener(this, 11))
    }

    /** Turns the arrow down when open, up when closed. */
    fun setExpandedState(expanded: Boolean, animate: Boolean) {
        val rotation = if (expanded) 180f else 0f
        if (animate) arrow.animate().rotation(rotation) else arrow.rotation = rotation
    }
}
