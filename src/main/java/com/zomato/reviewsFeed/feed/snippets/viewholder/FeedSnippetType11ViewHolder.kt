package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType11Data
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The type-11 feed snippet: its button's action goes to [listener] with the feed item's
 * [sourceId].
 */
class FeedSnippetType11ViewHolder(itemView: View, val sourceId: String?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onFeedType11Clicked(action: ActionItemData, sourceId: String?)
    }

    var listener: Listener? = null
    val interaction: Listener? get() = listener

    fun bind(data: FeedSnippetType11Data) {
        itemView.setOnClickListener(MultiActionClickListener(KIND, data, this))
    }

    companion object {
        /** The click listener's kind past its own cases, which reaches this snippet. */
        const val KIND = 29
    }
}
