package com.zomato.reviewsFeed.feedback.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.genericForm.DispatchingCallback
import com.zomato.commons.network.LoadState

/** The feedback page's data; the retry button of its error state fetches it again. */
class FeedbackRepo {
    val loadState = MutableLiveData<LoadState>()
    val retryClickListener = DispatchingCallback(this, 11)

    fun fetchData() {
        loadState.value = LoadState.LOADING
    }
}
