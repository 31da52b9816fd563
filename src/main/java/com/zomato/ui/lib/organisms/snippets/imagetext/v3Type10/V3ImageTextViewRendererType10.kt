/*
 * A RecyclerView renderer for V3ImageTextSnippetDataType10 rows: createViewHolder wraps a new
 * ZV3ImageTextSnippetType10 in an anonymous holder, and bindView hands each row to that view's
 * setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [V3ImageTextSnippetDataType10] rows as [ZV3ImageTextSnippetType10]s. */
class V3ImageTextViewRendererType10(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(V3ImageTextSnippetDataType10::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZV3ImageTextSnippetType10(parent.context).also { it.listener = interactionProvider as? ZV3ImageTextSnippetType10.Listener }) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as ZV3ImageTextSnippetType10).setData(item as V3ImageTextSnippetDataType10)
    }
}
