package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.ViewModel
import com.zomato.chatsdk.chatcorekit.network.response.FeedbackResponse
import com.zomato.chatsdk.repositories.FeedbackRepo

/** The chat feedback page's state: the form in [repo] and the rating picked on it. */
class FeedbackViewModel(val repo: FeedbackRepo) : ViewModel() {
    fun getSelectedRating(): FeedbackResponse.FeedbackRating? = repo.feedback?.selectedFeedbackRating

    fun selectRating(rating: FeedbackResponse.FeedbackRating?) {
        repo.feedback?.selectedFeedbackRating = rating
    }
}
