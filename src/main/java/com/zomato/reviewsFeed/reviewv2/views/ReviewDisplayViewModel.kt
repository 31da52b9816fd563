package com.zomato.reviewsFeed.reviewv2.views

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.retrofit.RetrofitHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads a review from the backend; [failedLD] is set while the last load failed. */
class ReviewDisplayViewModel : ViewModel() {
    var reviewId: String? = null
    val reviewLD = MutableLiveData<ReviewDisplayService.Review>()
    val failedLD = MutableLiveData(false)

    /** Loads the review, unless it is loaded already and [forceRefresh] is not set. */
    fun fetchReview(forceRefresh: Boolean) {
        val id = reviewId ?: return
        if (!forceRefresh && reviewLD.value != null) return
        failedLD.value = false
        RetrofitHelper.createService(ReviewDisplayService::class.java, "Zomato").getReview(id)
            .enqueue(object : Callback<ReviewDisplayService.Review> {
                override fun onResponse(call: Call<ReviewDisplayService.Review>, response: Response<ReviewDisplayService.Review>) {
                    val review = response.body()
                    if (review != null) reviewLD.postValue(review) else failedLD.postValue(true)
                }

                override fun onFailure(call: Call<ReviewDisplayService.Review>, t: Throwable) = failedLD.postValue(true)
            })
    }
}
