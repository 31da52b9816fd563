/*
 * Renders RightContainerData rows. Each holder wraps a fresh MultilineTextSnippetType4. Binding
 * hands the row to that view, which shows the masked or unmasked title and button.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [RightContainerData] rows as [MultilineTextSnippetType4]s, each showing its current state. */
class MultiLineTextSnippetType4VR(
    val interactionListener: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(RightContainerData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(MultilineTextSnippetType4(parent.context)) {}

    /**
     * Both casts throw ClassCastException if another holder or row type reaches this renderer.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as MultilineTextSnippetType4).setRightContainerData(item as RightContainerData)
    }
}
