/*
 * Ties subtitle rows to type-22 snippet views: createViewHolder builds one snippet per holder and
 * sets its interaction once, and bindView gives each bound SubtitleList to that snippet.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * Renders [SubtitleList] rows as [ZV3ImageTextSnippetType22]s, whose taps hand the subtitle's
 * button to [interactionProvider] when it is a [ZV3ImageTextSnippetType22.Interaction].
 */
class V3ImageTextViewRendererType22(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(SubtitleList::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZV3ImageTextSnippetType22(parent.context).apply {
            // Null when the provider doesn't implement Interaction.
            interaction = interactionProvider as? ZV3ImageTextSnippetType22.Interaction
        }) {}

    /**
     * The row must be a SubtitleList and the held view a type-22 snippet, or the unchecked casts
     * throw.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as ZV3ImageTextSnippetType22).setData(item as SubtitleList)
    }
}
