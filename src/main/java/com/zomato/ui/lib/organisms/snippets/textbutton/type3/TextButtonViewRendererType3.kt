/*
 * Creates a TextButtonSnippetType3View for each view holder and, on each bind, assigns the row's
 * data to it, which updates its button.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [TextButtonSnippetType3View.Data] rows as [TextButtonSnippetType3View]s. */
class TextButtonViewRendererType3(
    val interactionListener: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(TextButtonSnippetType3View.Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextButtonSnippetType3View(parent.context).also {
            // This safe cast leaves interaction null when the provider does not implement
            // Interaction; it is set once per view, so rebinding keeps it.
            it.interaction = interactionListener as? TextButtonSnippetType3View.Interaction
        }) {}

    /**
     * Both casts are unchecked; a holder or item of another type throws ClassCastException.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as TextButtonSnippetType3View).currentData = item as TextButtonSnippetType3View.Data
    }
}
