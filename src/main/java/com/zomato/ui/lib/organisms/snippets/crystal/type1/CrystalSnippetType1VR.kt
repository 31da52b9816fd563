/*
 * Type-1 crystal rows get their callback wired in when a holder is made and their data when it is
 * bound.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [CrystalSnippetDataType1] rows as [CrystalSnippetType1]s. */
class CrystalSnippetType1VR(
    val callback: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(CrystalSnippetDataType1::class.java) {
    /**
     * The callback is attached once per view through a soft cast, so a provider that is not a
     * CrystalSnippetType1.Interaction leaves the view's interaction null.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(CrystalSnippetType1(parent.context).also { it.interaction = callback as? CrystalSnippetType1.Interaction }) {}

    /**
     * The hard cast throws if another row type reaches this renderer.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as CrystalSnippetType1).setData(item as CrystalSnippetDataType1)
    }
}
