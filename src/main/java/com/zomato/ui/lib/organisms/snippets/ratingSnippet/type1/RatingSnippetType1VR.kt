/*
 * Builds RatingSnippetType1 views for rating rows and binds each row by assigning currentData,
 * whose setter fills the stars and the top-right button.
 */
package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders [RatingSnippetType1.Data] rows as [RatingSnippetType1]s. */
class RatingSnippetType1VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(RatingSnippetType1.Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(RatingSnippetType1(parent.context).also {
            // The provider becomes the click target only if it implements
            // RatingSnippetType1.Interaction; otherwise interaction stays null.
            it.interaction = interactionProvider as? RatingSnippetType1.Interaction
        }) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as RatingSnippetType1).currentData = item as RatingSnippetType1.Data
    }
}
