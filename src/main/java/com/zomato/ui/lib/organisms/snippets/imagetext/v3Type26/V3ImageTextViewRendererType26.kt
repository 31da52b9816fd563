/*
 * Ties type-26 snippet rows to their views: each holder gets one new snippet whose listener is set
 * once at creation, and every bind hands the row to its setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [V3ImageTextSnippetDataType26] rows as [V3Type26Snippet]s. */
class V3ImageTextViewRendererType26(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(V3ImageTextSnippetDataType26::class.java) {
    /**
     * A provider that doesn't implement the snippet's Listener gives a null listener.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(V3Type26Snippet(parent.context).also { it.listener = interactionProvider as? V3Type26Snippet.Listener }) {}

    /**
     * Both casts are unchecked, so any other row or view type here throws ClassCastException.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as V3Type26Snippet).setData(item as V3ImageTextSnippetDataType26)
    }
}
