/*
 * Creates a ZTicketSnippetType6 for each view holder with a listener cast from the provider, and
 * on every bind copies only the row's bottom button into the view, leaving the listener as set at
 * creation.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type6

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders ticket snippet type 6 rows ([Data]) as [ZTicketSnippetType6]s. */
class TicketSnippetType6VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val compositeSnippetsLevel: Int? = null
) : BaseRenderer(Data::class.java) {
    /** A type-6 ticket's row: its bottom button. */
    class Data(val bottomButton: ButtonData? = null) : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZTicketSnippetType6(parent.context).also {
            // Null when the provider is not a ZTicketSnippetType6.Listener.
            it.listener = interactionProvider as? ZTicketSnippetType6.Listener
        }) {}

    /**
     * Casts are unchecked, so a mismatched holder or item throws ClassCastException.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as ZTicketSnippetType6).bottomButton = (item as Data).bottomButton
    }
}
