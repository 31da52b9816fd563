package com.library.zomato.ordering.dine.commons.snippets.timelineHeader

import android.content.Context
import android.widget.LinearLayout
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The header of a dine-in order's timeline; a tap passes its click action on. */
class ZDineTimelineHeaderView(context: Context) : LinearLayout(context) {
    interface Interaction {
        fun onTimelineHeaderClicked(clickAction: ActionItemData?)
    }

    class Data(val clickAction: ActionItemData? = null)

    var interaction: Interaction? = null
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 12))
    }
}
