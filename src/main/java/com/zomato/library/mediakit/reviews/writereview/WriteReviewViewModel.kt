package com.zomato.library.mediakit.reviews.writereview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.jumbo2.Jumbo

/**
 * The review being written from [source]: its draft and the review text once submitted.
 */
class WriteReviewViewModel(val source: String?, val reviewDraft: ReviewDraft?) : ViewModel() {
    val submittedReview = MutableLiveData<String>()

    /** The screen, told when it is to close and when a submit starts. */
    interface Callback {
        fun closeScreen(submitted: Boolean)
        fun onSubmitStarted()
    }

    var callback: Callback? = null
    val noNetworkVisible = MutableLiveData(false)
    val zeroRatingError = MutableLiveData(false)
    val selectedRating = MutableLiveData<Int>()
    var draftState: ReviewDraftState? = ReviewDraftState()
    val entityId: String? get() = reviewDraft?.draftId?.toString()

    fun trackDialogAction(action: String) {
        Jumbo.writeEvent(WriteReviewDialogEvent(action, reviewDraft?.draftId, source))
    }

    fun submitReview(text: String) {
        submittedReview.value = text
    }
}
