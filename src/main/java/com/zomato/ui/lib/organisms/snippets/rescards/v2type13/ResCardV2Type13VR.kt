/*
 * Builds ZV2ResCardType13 views and wires one provider into both of the card's callback slots;
 * binding only assigns currentData.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [ZV2ResCardType13.Data] rows as [ZV2ResCardType13]s. */
class ResCardV2Type13VR(
    val interactionListener: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(ZV2ResCardType13.Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZV2ResCardType13(parent.context).also {
            it.interaction = interactionListener as? ZV2ResCardType13.Interaction
            // The same object fills interaction and listener, each only if it implements that
            // interface, so a provider may serve one, both or neither.
            it.listener = interactionListener as? ZV2ResCardType13.Listener
        }) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as ZV2ResCardType13).currentData = item as ZV2ResCardType13.Data
    }
}
