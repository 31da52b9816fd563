/*
 * Creates a TextSnippetType16 for each view holder with an interaction cast from the provider, and
 * on bind hands the row's Data to the view.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type16

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [TextSnippetType16.Data] rows as [TextSnippetType16]s. */
class TextSnippetType16VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(TextSnippetType16.Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextSnippetType16(parent.context).also {
            // Stays null when the provider does not implement TextSnippetType16.Interaction.
            it.interaction = interactionProvider as? TextSnippetType16.Interaction
        }) {}

    /**
     * Any holder or item of another type makes these casts throw ClassCastException.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as TextSnippetType16).currentData = item as TextSnippetType16.Data
    }
}
