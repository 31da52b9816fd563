package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetData
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetVM
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The person who wrote a feed post; a tap on them opens their details. */
class FeedPersonSnippetViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onFeedSnippetType3PersonDetailsClicked(clickAction: ActionItemData?, data: FeedSnippetData?)
    }

    var viewModel: FeedSnippetVM? = FeedSnippetVM()
    val interaction: Listener? get() = listener
    val personSnippetVM: FeedSnippetVM? get() = viewModel

    /** A tap on the person's name opens them with the post's [action]. */
    fun bindPersonName(view: View, action: ActionItemData) {
        view.setOnClickListener(DiningClickListener(20, this, action))
    }

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 19))
    }

    /** The person's image has no action of its own: the post's action opens them instead. */
    fun onPersonClicked() {
        listener?.onFeedSnippetType3PersonDetailsClicked(viewModel?.data?.clickAction, viewModel?.data)
    }
}
