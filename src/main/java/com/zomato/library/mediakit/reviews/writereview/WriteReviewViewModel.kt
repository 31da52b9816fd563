package com.zomato.library.mediakit.reviews.writereview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.jumbo2.Jumbo
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.library.mediakit.reviews.writereview.tag.TagSearchRepo
import com.zomato.library.mediakit.reviews.writereview.tag.TagSuggestionAdapter
import com.zomato.library.mediakit.reviews.writereview.tag.UserTagService
import com.zomato.library.mediakit.reviews.writereview.tag.UserTagsResponse

/**
 * The review being written from [source]: its draft and the review text once submitted.
 */
class WriteReviewViewModel(val source: String?, val reviewDraft: ReviewDraft?) : ViewModel(), TagSearchRepo.Listener {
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

    /** Sends the review [text] (with its draft, source and rating); once the backend takes it, it is the submitted review. */
    fun submitReview(text: String) {
        val fields = mapOf("review" to text, "draft_id" to entityId, "source" to source, "rating" to selectedRating.value?.toString())
        ApiCallActionHelper.call("reviews/submit", fields.filterValues { it != null }.mapValues { it.value!! }, object : ActionCallback {
            override fun onStarted() = Unit

            override fun onSuccess(response: ApiCallActionResponse?) {
                submittedReview.postValue(text)
            }

            override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
                noNetworkVisible.postValue(true)
            }
        })
    }

    /** The screen's list of people to tag, told how many it suggests. */
    interface TagSuggestionListener {
        fun updateSuggestionCount(count: Int)
    }

    var listener: TagSuggestionListener? = null
    val adapter = TagSuggestionAdapter()
    val repo by lazy { TagSearchRepo(RetrofitHelper.createService(UserTagService::class.java, "Zomato"), this) }
    var isSearchingTags = false
        private set

    override fun onStart() {
        isSearchingTags = true
    }

    override fun onTagsFetched(tags: List<UserTagsResponse.UserTag>) {
        isSearchingTags = false
        adapter.setData(tags)
        listener?.updateSuggestionCount(tags.size)
        refreshView()
    }

    override fun onTagSearchFailed() {
        isSearchingTags = false
    }

    /** Redraws the suggestions from the adapter's data. */
    fun refreshView() = adapter.notifyDataSetChanged()
}
