/*
 * Renders type-2 crystal rows with the v2 view: the provider is cast softly to the view's
 * Interaction when a holder is built, and each bind hands the row to setData.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [CrystalSnippetDataType2] rows as [CrystalSnippetV2Type2View]s. */
class CrystalSnippetV2Type2VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val compositeSnippetsLevel: Int? = null
) : BaseRenderer(CrystalSnippetDataType2::class.java) {
    /**
     * A provider that is not a CrystalSnippetV2Type2View.Interaction leaves the view's interaction
     * null.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(CrystalSnippetV2Type2View(parent.context).also { it.interaction = interactionProvider as? CrystalSnippetV2Type2View.Interaction }) {}

    /**
     * The cast row is never null here, though setData also accepts null.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as CrystalSnippetV2Type2View).setData(item as CrystalSnippetDataType2)
    }
}
