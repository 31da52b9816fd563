package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType14Data

/** A feed post with an icon on its right ([rightIconView]) that the user can select. */
class FeedSnippetType14ViewHolder(private val rightIconView: TextView, val listener: Listener?) : RecyclerView.ViewHolder(rightIconView) {
    interface Listener {
        fun rightIconClicked()
    }

    var data: FeedSnippetType14Data? = null

    init {
        rightIconView.setOnClickListener(ClickDispatcher(this, 18))
    }

    fun bind(data: FeedSnippetType14Data?) {
        this.data = data
        refreshRightIcon()
    }

    /** Shows the selected icon, else the post's own right icon. */
    fun refreshRightIcon() {
        rightIconView.text = (data?.selectedIcon ?: data?.rightIcon)?.code
    }
}
