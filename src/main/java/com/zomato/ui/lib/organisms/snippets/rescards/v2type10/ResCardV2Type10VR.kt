/*
 * Builds type-10 restaurant cards, each holding one nested vertical RecyclerView as its first
 * child. bindView sets the card's data, then replaces the nested list's rows with the row's items.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import java.lang.ref.WeakReference

/**
 * Renders [ZV2RestaurantCardType10.Data] rows as [ZV2RestaurantCardType10]s, the card's rows
 * ([ZV2RestaurantCardType10.Data.items]) listed inside it and drawn by [items].
 */
class ResCardV2Type10VR(
    val interactionProvider: WeakReference<UILibBaseSnippetInteractionProvider>? = null,
    val items: List<Any>? = null
) : BaseRenderer(ZV2RestaurantCardType10.Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val card = ZV2RestaurantCardType10(parent.context)
        // The provider is held weakly; if it has been cleared or doesn't implement Interaction,
        // the card gets no interaction.
        card.interaction = interactionProvider?.get() as? ZV2RestaurantCardType10.Interaction
        card.addView(RecyclerView(parent.context).apply {
            layoutManager = LinearLayoutManager(parent.context)
            // Each new list starts from its own copy of the renderer's items, which it shows until
            // the first bind replaces them.
            adapter = UniversalAdapter(ArrayList(items.orEmpty()))
        })
        return object : RecyclerView.ViewHolder(card) {}
    }

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        val card = holder.itemView as ZV2RestaurantCardType10
        val data = item as ZV2RestaurantCardType10.Data
        // After the data is set, the nested list is found as child 0, where createViewHolder put
        // it, and gets the row's items; null items empty it.
        card.currentData = data
        ((card.getChildAt(0) as RecyclerView).adapter as UniversalAdapter).updateItems(data.items.orEmpty())
    }
}
