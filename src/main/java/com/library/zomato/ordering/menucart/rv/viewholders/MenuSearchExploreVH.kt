/*
 * Binds an explore entry's title to a text view and keeps the entry itself for the click listener,
 * which is given the whole holder.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The menu search's explore row (its title and action); a tap hands it to [interaction]. */
class MenuSearchExploreVH(val textView: TextView, val interaction: Interaction?) : RecyclerView.ViewHolder(textView) {
    class Data(val title: String?, val clickAction: ActionItemData?)

    interface Interaction {
        fun onMenuSearchExploreItemClicked(data: Data?)
    }

    var exploreData: Data? = null
        private set

    init {
        textView.setOnClickListener(ClickDispatcher(this, 16))
    }

    /**
     * A null entry clears both the stored entry and the shown title.
     */
    fun bind(data: Data?) {
        exploreData = data
        textView.text = data?.title
    }
}
