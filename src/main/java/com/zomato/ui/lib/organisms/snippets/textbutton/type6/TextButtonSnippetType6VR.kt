/*
 * Creates a TextButtonSnippetType6View for each view holder and, on each bind, stores the row's
 * data in its currentData, which triggers no redraw of its own.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type6

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [TextButtonSnippetType6View.Data] rows as [TextButtonSnippetType6View]s. */
class TextButtonSnippetType6VR(
    val interactionListener: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(TextButtonSnippetType6View.Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextButtonSnippetType6View(parent.context).also {
            // This safe cast leaves interaction null when the provider lacks
            // TextButtonSnippetType6View.Interaction; rebinding never changes it.
            it.interaction = interactionListener as? TextButtonSnippetType6View.Interaction
        }) {}

    /**
     * Unchecked casts: a mismatched holder or item throws ClassCastException.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as TextButtonSnippetType6View).currentData = item as TextButtonSnippetType6View.Data
    }
}
