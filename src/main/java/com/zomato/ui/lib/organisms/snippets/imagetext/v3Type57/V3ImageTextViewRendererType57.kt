/*
 * Ties type-57 snippet rows to their views in a RecyclerView: createViewHolder builds one snippet
 * per holder and sets its listener once, while bindView hands every bound row to that snippet's
 * setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [V3ImageTextSnippetDataType57] rows as [ZV3ImageTextSnippetType57]s. */
class V3ImageTextViewRendererType57(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val compositeSnippetsLevel: Int? = null
) : BaseRenderer(V3ImageTextSnippetDataType57::class.java) {
    /**
     * The safe cast gives a null listener when the provider doesn't implement the snippet's
     * Listener.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZV3ImageTextSnippetType57(parent.context).also { it.listener = interactionProvider as? ZV3ImageTextSnippetType57.Listener }) {}

    /**
     * The row must be type-57 data and the view a type-57 snippet, or the casts throw.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as ZV3ImageTextSnippetType57).setData(item as V3ImageTextSnippetDataType57)
    }
}
