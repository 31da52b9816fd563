/*
 * Ties type-16 snippet rows to their views: one snippet per holder, its listener set at creation,
 * and each bind hands the row to the snippet's setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type16

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [V3ImageTextSnippetDataType16] rows as [V3ImageTextSnippetType16]s. */
class V3ImageTextViewRendererType16(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(V3ImageTextSnippetDataType16::class.java) {
    /**
     * The listener stays null when the provider doesn't implement the snippet's Listener.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(V3ImageTextSnippetType16(parent.context).also { it.listener = interactionProvider as? V3ImageTextSnippetType16.Listener }) {}

    /**
     * setData also disables the snippet when the row has no button; unchecked casts throw on other
     * types.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as V3ImageTextSnippetType16).setData(item as V3ImageTextSnippetDataType16)
    }
}
