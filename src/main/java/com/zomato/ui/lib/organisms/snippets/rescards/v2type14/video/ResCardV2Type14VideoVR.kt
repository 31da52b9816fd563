/*
 * Builds ZV2ResCard14VideoView holders and binds each row by assigning it to currentData. Each
 * view gets its interaction once, from one of two providers.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [ZV2ResCardVideoData14] rows as [ZV2ResCard14VideoView]s. */
class ResCardV2Type14VideoVR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val isCompact: Boolean? = null,
    val compositeSnippetsLevel: Int? = null,
    val interactionListener: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(ZV2ResCardVideoData14::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZV2ResCard14VideoView(parent.context).also {
            // interactionProvider wins whenever it is non-null, even if it doesn't implement
            // VideoInteraction; interactionListener is tried only when interactionProvider is
            // null. E.g. a non-null provider without VideoInteraction, paired with a listener that
            // has it, gives null.
            it.interaction = (interactionProvider ?: interactionListener) as? ZV2ResCard14VideoView.VideoInteraction
        }) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as ZV2ResCard14VideoView).currentData = item as ZV2ResCardVideoData14
    }
}
