package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher
import com.zomato.reviewsFeed.feed.snippets.models.FeedPostTrackingData
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetData
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetVM
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A feed post shown whole; a tap on it goes to [listener] with the post's tracking and action. */
class FeedSnippetType9ViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onFeedSnippetType9LayoutClicked(data: FeedSnippetData, trackingData: List<FeedPostTrackingData>?, clickAction: ActionItemData?)
    }

    var viewModel: FeedSnippetVM? = FeedSnippetVM()

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 20))
    }
}
