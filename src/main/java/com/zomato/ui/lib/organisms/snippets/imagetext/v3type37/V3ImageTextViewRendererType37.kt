/*
 * Turns type-37 rows into RecyclerView items. createViewHolder wraps a new
 * V3ImageTextSnippetType37View in an anonymous holder, and bindView later hands that view its row
 * together with the provider.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type37

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * Renders [V3ImageTextSnippetDataType37] rows as [V3ImageTextSnippetType37View]s, whose taps go
 * to [interactionProvider] when it is a [V3ImageTextSnippetType37View.Interaction].
 */
class V3ImageTextViewRendererType37(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val compositeSnippetsLevel: Int? = null
) : BaseRenderer(V3ImageTextSnippetDataType37::class.java) {
    /**
     * A fresh view is built for each holder. No layout params are set here, and nothing is bound
     * until bindView.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(V3ImageTextSnippetType37View(parent.context)) {}

    /**
     * Both casts assume this renderer only gets its own rows and holders; any other type throws
     * ClassCastException. The as? cast yields null when the provider lacks Interaction, and
     * setData sets the click listener again on every bind.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as V3ImageTextSnippetType37View).setData(
            item as V3ImageTextSnippetDataType37,
            interactionProvider as? V3ImageTextSnippetType37View.Interaction
        )
    }
}
