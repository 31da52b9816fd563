/*
 * Builds carousel views with no interaction attached and, on bind, passes the row's CarouselData
 * to setData, which makes the pager rebind its pages.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [ZV2ResCardCarouselView11.CarouselData] rows as [ZV2ResCardCarouselView11]s. */
class ResCardV2Type11CarouselVR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val isCompact: Boolean? = null
) : BaseRenderer(ZV2ResCardCarouselView11.CarouselData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZV2ResCardCarouselView11(parent.context)) {}

    /**
     * The casts assume the row is CarouselData and the holder's view came from createViewHolder.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as ZV2ResCardCarouselView11).setData(item as ZV2ResCardCarouselView11.CarouselData)
    }
}
