/*
 * Builds each tag row in code as a vertical LinearLayout holding a title view and a bottom text
 * view. bindView fills both, points the whole-row tap at TextTagListener, and when the bottom
 * container has a click action wraps it with the holder in a LoginActionClickListener. The holder
 * keeps at most one NitroTooltip at a time, dismissing the earlier one before it shows another.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.login.LoginActionClickListener
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.atomiclib.utils.setTextDataAndVisibility
import com.zomato.ui.lib.data.listing.TextTagItemData

/**
 * Renders text tags: their taps go to a [TextTagListener]; a tag's bottom container runs its
 * action, which shows a tooltip or else goes to the listener's [Interaction].
 */
class TextTagItemViewRenderer(private val listener: TextTagListener?) : BaseRenderer(TextTagItemData::class.java) {
    /**
     * Gets taps on the whole row; a null listener makes those taps do nothing.
     */
    interface TextTagListener {
        /**
         * Receives the full tag data of the tapped row.
         */
        fun onTextTagItemClicked(tagItemData: TextTagItemData)
    }

    /**
     * Used only when the TextTagListener passed in also implements it; see createViewHolder.
     */
    interface Interaction {
        /**
         * Receives the click action of a tag's bottom container.
         */
        fun onBottomContainerClicked(actionItemData: ActionItemData)
    }

    /** A tag's row: its title over its bottom container, by which its tooltips show. */
    class TextTagItemViewHolder(context: Context, val interaction: Interaction?) : RecyclerView.ViewHolder(LinearLayout(context)) {
        /**
         * Filled by bindView on each bind; sits first in the row.
         */
        val title = ZTextView(context)
        /**
         * Shows the bottom container's title and is the view that gets its click action; hidden
         * when the tag has no bottom container.
         */
        val tooltipAnchor = ZTextView(context)
        /**
         * The tooltip this holder showed last, kept so show can dismiss it before showing another;
         * null until one is shown.
         */
        var tooltip: NitroTooltip? = null

        /**
         * Runs once per holder, so the two child views are added once and then reused by every
         * bind.
         */
        init {
            (itemView as LinearLayout).apply {
                // Vertical orientation plus the addView order below puts the title above the
                // bottom view.
                orientation = LinearLayout.VERTICAL
                addView(title)
                addView(tooltipAnchor)
            }
        }

        /** Shows the text of [action]'s tooltip by [anchor]. */
        fun showTooltip(anchor: View, action: ActionItemData) =
            show(anchor, (action.actionData as? TooltipActionData)?.text)

        /** Shows the title of [action]'s backend tooltip by [anchor]. */
        fun showGenericTooltip(anchor: View, action: ActionItemData) =
            show(anchor, (action.actionData as? ZTooltipDataContainer)?.tooltipData?.data?.title?.text)

        /**
         * Both public tooltip methods end here after pulling their text out of the action.
         */
        private fun show(anchor: View, text: String?) {
            // Null or empty text shows nothing and leaves any current tooltip as it is; for
            // example, an action whose data is not a TooltipActionData arrives here as null.
            if (text.isNullOrEmpty()) return
            // Dismissing first keeps at most one tooltip per holder; the call is skipped when none
            // was shown.
            tooltip?.dismiss(false)
            // The new tooltip is stored before later calls can replace it, so the next show can
            // dismiss it.
            tooltip = NitroTooltip(anchor, text, null).also { it.show(anchor) }
        }
    }

    /**
     * The listener reaches the holder as its Interaction only if it implements that interface too;
     * otherwise the holder gets null.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        TextTagItemViewHolder(parent.context, listener as? Interaction)

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        // Unchecked casts: an item or holder of another type throws ClassCastException.
        val data = item as TextTagItemData
        val tagHolder = holder as TextTagItemViewHolder
        tagHolder.title.setTextDataAndVisibility(ZTextData.create(24, data.title))
        // A null contentDescription sets null, so a reused row does not keep the previous tag's
        // description.
        holder.itemView.contentDescription = data.contentDescription?.accessibilityTextToRead
        // The lambda captures this tag's data, so each bind replaces the previous item's handler.
        holder.itemView.setOnClickListener { listener?.onTextTagItemClicked(data) }
        val bottom = data.bottomContainer
        // A missing container or title sets null text, clearing the previous tag's text.
        tagHolder.tooltipAnchor.text = bottom?.title?.text
        // Visibility depends only on whether the container exists, so a container with no title
        // still shows an empty view.
        tagHolder.tooltipAnchor.visibility = if (bottom == null) View.GONE else View.VISIBLE
        // With no click action null is set, removing any listener left on a reused holder from an
        // earlier tag.
        tagHolder.tooltipAnchor.setOnClickListener(bottom?.clickAction?.let { LoginActionClickListener(15, it, tagHolder) })
    }
}
