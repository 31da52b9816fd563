package com.zomato.library.mediakit.reviews.writereview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.jumbo2.Jumbo

/**
 * The review being written from [source]: its draft and the review text once submitted.
 */
class WriteReviewViewModel(val source: String?, val reviewDraft: ReviewDraft?) : ViewModel() {
    val submittedReview = MutableLiveData<String>()

    fun trackDialogAction(action: String) {
        Jumbo.writeEvent(WriteReviewDialogEvent(action, reviewDraft?.draftId, source))
    }

    fun submitReview(text: String) {
        submittedReview.value = text
    }
}
