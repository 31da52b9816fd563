/*
 * Builds and fills recycler rows for type-1 accordion items. Each row is a single ZTextView
 * showing the title.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * Renders [AccordionSnippetDataType1] rows as their title, in an [AccordionType1ViewHolder] whose
 * taps go to [interactionProvider] when it is an [AccordionType1ViewHolder.Interaction].
 */
class AccordionSnippetType1VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(AccordionSnippetDataType1::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val titleView = ZTextView(parent.context)
        // When the provider does not implement the interaction, a plain holder is returned
        // instead. The row still shows its title, but no tap handling is attached.
        val interaction = interactionProvider as? AccordionType1ViewHolder.Interaction
            ?: return object : RecyclerView.ViewHolder(titleView) {}
        return AccordionType1ViewHolder(titleView, interaction)
    }

    /**
     * Only the click-aware holder keeps the data, so its tap can report the row now bound. A plain
     * holder is skipped by the safe cast.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        // The item is cast without a check, so any class other than AccordionSnippetDataType1
        // throws here.
        val data = item as AccordionSnippetDataType1
        (holder.itemView as ZTextView).text = data.title
        (holder as? AccordionType1ViewHolder)?.data = data
    }
}
