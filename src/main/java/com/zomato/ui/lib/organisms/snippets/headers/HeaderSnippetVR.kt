/*
 * Lets a renderer-based list show header rows. createViewHolder builds one HeaderSnippetType1 per
 * holder, with its handler fixed at creation. bindView casts the row and the view back to their
 * types and hands the data to setData.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.interfaces.ActionItemHandler
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * Renders [HeaderSnippetType1Data] rows as [HeaderSnippetType1]s; their button's action goes to
 * whichever of [interactionProvider] and [interactionListener] is given, when it is an
 * [ActionItemHandler].
 */
class HeaderSnippetVR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val interactionListener: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(HeaderSnippetType1Data::class.java) {
    /**
     * interactionProvider wins when both are set. If the chosen one is not an ActionItemHandler,
     * the view gets a null handler instead of failing.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            HeaderSnippetType1(parent.context, (interactionProvider ?: interactionListener) as? ActionItemHandler)
        ) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as HeaderSnippetType1).setData(item as HeaderSnippetType1Data)
    }
}
