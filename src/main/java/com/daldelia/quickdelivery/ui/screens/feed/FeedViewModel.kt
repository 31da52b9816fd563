package com.daldelia.quickdelivery.ui.screens.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider
import com.daldelia.quickdelivery.ui.screens.feed.views.FeedFragment
import com.daldelia.quickdelivery.ui.screens.feed.models.FeedResponseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The feed screen's data: the first page fetched from [repository]; a failed fetch leaves none. Its
 * snippets' taps go to [interactionProvider].
 */
class FeedViewModel(private val repository: FeedRepository) : ViewModel() {
    var interactionProvider: CalvizoSnippetInteractionProvider? = null
        private set

    /** A feed of [host]'s page whose snippets' taps go to [interactionProvider]. */
    constructor(repository: FeedRepository, interactionProvider: CalvizoSnippetInteractionProvider, host: FeedFragment) : this(repository) {
        this.interactionProvider = interactionProvider
    }

    val firstFeedResponseData = MutableLiveData<FeedResponseData?>()
    /** Set each time the feed's list has been fetched again. */
    val universalListUpdateEvent = MutableLiveData<Unit>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun fetchFeed(pageUrl: String?) {
        scope.launch {
            firstFeedResponseData.value = runCatching { repository.fetchFeed(pageUrl) }.getOrNull()
            universalListUpdateEvent.value = Unit
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
