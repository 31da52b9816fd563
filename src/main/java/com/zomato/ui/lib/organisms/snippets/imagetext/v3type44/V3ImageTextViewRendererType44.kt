/*
 * Creates and binds type-44 rows. createViewHolder makes a ZV3ImageTextSnippetType44 and gives it
 * its interaction, and bindView passes each row to that view's setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type44

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * Renders [ZV3ImageTextSnippetType44.Data] rows as [ZV3ImageTextSnippetType44]s, whose taps go to
 * [interactionProvider] when it is a [ZV3ImageTextSnippetType44.Interaction].
 */
class V3ImageTextViewRendererType44(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val compositeSnippetsLevel: Int? = null
) : BaseRenderer(ZV3ImageTextSnippetType44.Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZV3ImageTextSnippetType44(parent.context).apply {
            // Set once, when the view is made, so the view keeps it across every row it is rebound
            // to. It is null when the provider does not implement Interaction.
            interaction = interactionProvider as? ZV3ImageTextSnippetType44.Interaction
        }) {}

    /**
     * Assumes rows and holders of this renderer only; any other type makes a cast throw
     * ClassCastException.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as ZV3ImageTextSnippetType44).setData(item as ZV3ImageTextSnippetType44.Data)
    }
}
