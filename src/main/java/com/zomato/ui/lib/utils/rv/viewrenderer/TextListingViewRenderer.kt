/*
 * Shows each TextListingData as one ZTextView built in code, with no layout file: createViewHolder
 * makes the view and bindView sets its title and its tap handler on every bind.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.atomiclib.utils.setTextDataAndVisibility
import com.zomato.ui.lib.data.listing.TextListingData

/** Renders text listing rows: their taps, tooltips and fallbacks go to a [TextTagItemListener]. */
class TextListingViewRenderer(private val listener: TextTagItemListener?) : BaseRenderer(TextListingData::class.java) {
    /**
     * Implemented by the screen hosting the list; this renderer calls it only through the nullable
     * listener.
     */
    interface TextTagItemListener {
        /**
         * Receives the full row data of the tapped row, not just its title.
         */
        fun onTextListingClicked(textListingData: TextListingData)

        fun onTooltipClicked(text: String?, view: View?, tooltipActionData: TooltipActionData?)

        fun onZTooltipClicked(text: String?, view: View?, zTooltipDataContainer: ZTooltipDataContainer?)

        /** A tap that runs [actionItemData], or hands on [str] when the row has no action. */
        fun onItemClickedWithFallback(actionItemData: ActionItemData?, str: String?)
    }

    /**
     * An anonymous holder with no fields; bindView reaches the text view through itemView.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZTextView(parent.context)) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        // Unchecked cast: an item of another type throws ClassCastException.
        val data = item as TextListingData
        val view = holder.itemView as ZTextView
        view.setTextDataAndVisibility(ZTextData.create(23, data.title))
        // The lambda captures this row's data, so each rebind replaces the previous item's
        // handler; with a null listener a tap does nothing.
        view.setOnClickListener { listener?.onTextListingClicked(data) }
    }
}
