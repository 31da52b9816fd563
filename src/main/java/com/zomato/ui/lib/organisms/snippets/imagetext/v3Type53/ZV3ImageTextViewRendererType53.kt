/*
 * Ties type-53 snippet rows to their views: each holder gets one new snippet with its listener set
 * at creation, and each bind passes the row to that snippet's setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [V3ImageTextSnippetDataType53] rows as [V3Type53Snippet]s. */
class ZV3ImageTextViewRendererType53(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(V3ImageTextSnippetDataType53::class.java) {
    /**
     * A provider that doesn't implement the snippet's Listener leaves the listener null.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(V3Type53Snippet(parent.context).also { it.listener = interactionProvider as? V3Type53Snippet.Listener }) {}

    /**
     * The unchecked casts throw if the row or held view is of another type.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as V3Type53Snippet).setData(item as V3ImageTextSnippetDataType53)
    }
}
