package com.zomato.crystal.view.snippets.viewholder

import android.content.Context
import android.widget.TextView
import com.zomato.android.zcommons.zStories.StoryClickListener

/** The order tracking page's header; a tap on it, while collapsed, asks to expand it. */
class CrystalHeaderView(context: Context) : TextView(context) {
    var headerData: CrystalHeaderData? = null
    var interaction: Interaction? = null

    interface Interaction {
        fun onExpandClicked(source: String, animate: Boolean)

        /** Asks that the header be collapsed ([collapse] true) or expanded, from [source]. */
        fun onCollapseToggled(source: String, collapse: Boolean)
    }

    init {
        setOnClickListener(StoryClickListener(this, 20))
    }
}
