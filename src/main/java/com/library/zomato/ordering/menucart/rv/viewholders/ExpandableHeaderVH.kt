package com.library.zomato.ordering.menucart.rv.viewholders

import com.application.zomato.newRestaurant.view.DispatchClickListener
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A header that folds the rows under it: its title with an arrow pointing down while open. */
class ExpandableHeaderVH(val titleView: TextView, val listener: Listener?) : RecyclerView.ViewHolder(titleView) {
    class HeaderData(val title: String?, var expanded: Boolean)

    interface Listener {
        fun onHeaderExpandToggled(expanded: Boolean, data: HeaderData)
    }

    var headerData: HeaderData? = null
        private set

    init {
        titleView.setOnClickListener(DispatchClickListener(this, 9))
    }

    fun bind(data: HeaderData) {
        headerData = data
        setExpanded(data.expanded)
    }

    fun setExpanded(expanded: Boolean) {
        titleView.text = "${headerData?.title.orEmpty()} ${if (expanded) "\u25BE" else "\u25B8"}"
    }

    /** Keeps the new state in [data] and tells [listener], which shows or hides the rows. */
    fun onExpandToggled(expanded: Boolean, data: HeaderData) {
        data.expanded = expanded
        listener?.onHeaderExpandToggled(expanded, data)
    }
}
