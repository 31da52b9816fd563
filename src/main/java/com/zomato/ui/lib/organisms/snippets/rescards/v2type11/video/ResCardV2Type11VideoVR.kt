/*
 * Creates ZV2ResCard11VideoView holders, sets each one's interaction once at creation, and rebinds
 * a holder by assigning the row to currentData.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [ZV2ResCard11VideoView.Data] rows as [ZV2ResCard11VideoView]s. */
class ResCardV2Type11VideoVR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val isCompact: Boolean? = null
) : BaseRenderer(ZV2ResCard11VideoView.Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZV2ResCard11VideoView(parent.context).also {
            // A provider that doesn't implement ZV2ResCard11VideoView.Interaction leaves the
            // view's interaction null.
            it.interaction = interactionProvider as? ZV2ResCard11VideoView.Interaction
        }) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as ZV2ResCard11VideoView).currentData = item as ZV2ResCard11VideoView.Data
    }
}
