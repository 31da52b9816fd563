/*
 * Adapter glue for type-41 rows: createViewHolder makes a bare holder around a new
 * V2ImageTextSnippetType41View, and bindView casts both the item and the holder's view before
 * handing the data on. The provider is checked against the view's Interaction interface at each
 * bind, so a provider that doesn't implement it gives the view a null interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * Renders [V2ImageTextSnippetDataType41] rows as [V2ImageTextSnippetType41View]s, whose button
 * taps go to [interactionProvider] when it is a [V2ImageTextSnippetType41View.Interaction].
 */
class V2ImageTextSnippetType41VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(V2ImageTextSnippetDataType41::class.java) {
    /**
     * An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. It holds
     * nothing beyond its item view.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(V2ImageTextSnippetType41View(parent.context)) {}

    /**
     * Both casts are unchecked, so only V2ImageTextSnippetDataType41 items and holders from
     * createViewHolder may reach here. Anything else throws ClassCastException.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as V2ImageTextSnippetType41View).setData(
            item as V2ImageTextSnippetDataType41,
            interactionProvider as? V2ImageTextSnippetType41View.Interaction
        )
    }
}
