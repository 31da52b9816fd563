/*
 * Builds type-8 cards and, on each bind, replaces the card's currentData with the row; the
 * interaction is fixed once, at creation.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [ZV2RestaurantCardType8.Data] rows as [ZV2RestaurantCardType8]s. */
class ResCardV2Type8VR(
    val interactionListener: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(ZV2RestaurantCardType8.Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZV2RestaurantCardType8(parent.context).also {
            // The listener is kept only if it implements ZV2RestaurantCardType8.Interaction; any
            // other value, or null, leaves the card without one.
            it.interaction = interactionListener as? ZV2RestaurantCardType8.Interaction
        }) {}

    /**
     * These casts throw if given another holder or item type.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as ZV2RestaurantCardType8).currentData = item as ZV2RestaurantCardType8.Data
    }
}
