/*
 * Ties type-13 snippet rows to their views in a RecyclerView: createViewHolder makes one snippet
 * per holder and sets its listener once, and bindView pushes each row's data into that snippet on
 * every bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [V3ImageTextSnippetDataType13] rows as [ZV3ImageTextSnippetType13]s. */
class V3ImageTextViewRendererType13(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(V3ImageTextSnippetDataType13::class.java) {
    /**
     * The safe cast leaves the listener null when the provider doesn't implement the snippet's
     * Listener.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZV3ImageTextSnippetType13(parent.context).also { it.listener = interactionProvider as? ZV3ImageTextSnippetType13.Listener }) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as ZV3ImageTextSnippetType13).setData(item as V3ImageTextSnippetDataType13)
    }
}
