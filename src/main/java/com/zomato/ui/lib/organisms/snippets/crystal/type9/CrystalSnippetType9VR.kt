/*
 * Type-9 crystal rows get a fresh CrystalSnippetType9 per holder, and each bind passes the row to
 * setData, which posts its work to the view rather than doing it at once.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type9

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [CrystalSnippetDataType9] rows as [CrystalSnippetType9]s. */
class CrystalSnippetType9VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val compositeSnippetsLevel: Int? = null
) : BaseRenderer(CrystalSnippetDataType9::class.java) {
    /**
     * No interaction is attached to the view; the provider and nesting level stay on the renderer.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(CrystalSnippetType9(parent.context)) {}

    /**
     * The hard casts throw if another row or holder type reaches this renderer.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as CrystalSnippetType9).setData(item as CrystalSnippetDataType9)
    }
}
