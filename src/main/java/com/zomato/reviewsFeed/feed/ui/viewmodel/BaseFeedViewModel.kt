package com.zomato.reviewsFeed.feed.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.chatsdk.viewmodels.CallbackDispatcher
import com.zomato.commons.events.EventBus
import com.zomato.reviewsFeed.feed.models.FeedItemModel

/** The base of the feed pages' models: posts changed elsewhere arrive in [feedItemUpdate]. */
open class BaseFeedViewModel : ViewModel() {
    val feedItemUpdate = MutableLiveData<FeedItemModel>()
    private val updateObserver = CallbackDispatcher(this, 8)

    init {
        EventBus.subscribe(FeedItemModel, updateObserver)
    }

    override fun onCleared() {
        EventBus.unsubscribe(FeedItemModel, updateObserver)
    }
}
