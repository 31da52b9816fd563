/*
 * Holds a rate-item row whose whole item view sends clicks to a ClickDispatcher built from this
 * holder; [Listener] takes the tapped item's data.
 */
package com.zomato.reviewsFeed.feedback.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackItemRateSnippetData

/** A feedback item to rate; a tap opens its further questions. */
class FeedbackRateViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onRateItemExpandClicked(data: FeedbackItemRateSnippetData)
    }

    /**
     * Null until a bind sets it.
     */
    var data: FeedbackItemRateSnippetData? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 21))
    }
}
