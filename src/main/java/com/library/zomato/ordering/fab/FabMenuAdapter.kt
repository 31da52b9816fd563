package com.library.zomato.ordering.fab

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media3.exoplayer.video.j_2
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of the menu's floating list: each category's [titles] entry, which a tap opens to show
 * its [details] (and closes again).
 */
class FabMenuAdapter(private val titles: List<String>, private val details: List<String>) :
    RecyclerView.Adapter<FabMenuAdapter.ViewHolder>() {

    /** Hears when a row of the list opens or closes. */
    fun interface ExpandListener {
        fun onExpandedStateChanged(expanded: Boolean)
    }

    var menuFabListener: ExpandListener? = null

    /** A row: its title, and the [expandableContainer] that shows its [contentView] once opened. */
    inner class ViewHolder(itemView: LinearLayout) : RecyclerView.ViewHolder(itemView), FabMenu.ExpandableItem {
        val title = TextView(itemView.context)
        val contentView = TextView(itemView.context)
        val expandableContainer = FrameLayout(itemView.context).apply { visibility = View.GONE }
        override val expandableView: View get() = expandableContainer
        var expandedHeight = 0
        var isExpanded = false
        val menuFabListener: ExpandListener? get() = this@FabMenuAdapter.menuFabListener

        init {
            itemView.orientation = LinearLayout.VERTICAL
            itemView.addView(title)
            expandableContainer.addView(contentView)
            itemView.addView(expandableContainer)
            title.setOnClickListener {
                isExpanded = !isExpanded
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                itemView.post(j_2(this, 5, isExpanded, null))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LinearLayout(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = titles[position]
        holder.contentView.text = details.getOrNull(position)
    }

    override fun getItemCount() = titles.size
}
