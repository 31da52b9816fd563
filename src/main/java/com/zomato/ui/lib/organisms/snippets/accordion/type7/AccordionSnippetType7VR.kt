package com.zomato.ui.lib.organisms.snippets.accordion.type7

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * Renders [AccordionSnippetType7Host.Snippet] rows as [AccordionSnippetType7Host]s, whose taps go
 * to [interactionProvider] when it is an [AccordionSnippetType7Host.Listener]. The snippet carries
 * no icon of its own, so its toggle gets a blank one.
 */
class AccordionSnippetType7VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(AccordionSnippetType7Host.Snippet::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(AccordionSnippetType7Host(parent.context).apply {
            listener = interactionProvider as? AccordionSnippetType7Host.Listener
        }) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as AccordionSnippetType7Host).bind(item as AccordionSnippetType7Host.Snippet, IconData())
    }
}
