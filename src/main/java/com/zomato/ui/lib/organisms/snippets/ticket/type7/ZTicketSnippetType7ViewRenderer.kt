/*
 * Creates a ZTicketSnippetType7 for each view holder, wiring its interaction from the provider,
 * and on each bind stores the row's data in it; the interaction never changes on rebind.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type7

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [ZTicketSnippetType7.Data] rows as [ZTicketSnippetType7]s. */
class ZTicketSnippetType7ViewRenderer(
    val snippetInteractionListener: UILibBaseSnippetInteractionProvider? = null,
    val compositeSnippetsLevel: Int? = null
) : BaseRenderer(ZTicketSnippetType7.Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZTicketSnippetType7(parent.context).also {
            // Stays null when the provider does not implement ZTicketSnippetType7.Interaction.
            it.interaction = snippetInteractionListener as? ZTicketSnippetType7.Interaction
        }) {}

    /**
     * Unchecked casts: another holder or item type throws ClassCastException.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as ZTicketSnippetType7).currentData = item as ZTicketSnippetType7.Data
    }
}
