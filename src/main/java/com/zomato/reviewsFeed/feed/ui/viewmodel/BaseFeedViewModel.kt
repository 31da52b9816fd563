package com.zomato.reviewsFeed.feed.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.chatsdk.viewmodels.CallbackDispatcher
import com.zomato.commons.events.EventBus
import com.zomato.reviewsFeed.feed.models.FeedItemModel
import com.zomato.reviewsFeed.feed.models.PostCommentPayload
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver

/** The base of the feed pages' models: posts changed elsewhere arrive in [feedItemUpdate]. */
open class BaseFeedViewModel : ViewModel() {
    val feedItemUpdate = MutableLiveData<FeedItemModel>()
    private val updateObserver = CallbackDispatcher(this, 8)

    /** Comments posted on a post elsewhere, for the feed to show. */
    val postCommentEvent = MutableLiveData<PostCommentPayload>()
    private val commentObserver = SwitchingObserver(this, 17)

    init {
        EventBus.subscribe(FeedItemModel, updateObserver)
        EventBus.subscribe(PostCommentPayload, commentObserver)
    }

    override fun onCleared() {
        EventBus.unsubscribe(FeedItemModel, updateObserver)
        EventBus.unsubscribe(PostCommentPayload, commentObserver)
    }
}
