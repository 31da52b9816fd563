/*
 * Builds type-16 cards and, on each bind, replaces the card's currentData with the row.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [ZV2ResCard16View.Data] rows as [ZV2ResCard16View]s. */
class ResCardV2Type16VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(ZV2ResCard16View.Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZV2ResCard16View(parent.context).also {
            // The provider becomes the interaction only if it implements
            // ZV2ResCard16View.Interaction; otherwise, or if it is null, the card gets null.
            it.interaction = interactionProvider as? ZV2ResCard16View.Interaction
        }) {}

    /**
     * Binding leaves interaction as it was set at creation, so a recycled card keeps its provider.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as ZV2ResCard16View).currentData = item as ZV2ResCard16View.Data
    }
}
