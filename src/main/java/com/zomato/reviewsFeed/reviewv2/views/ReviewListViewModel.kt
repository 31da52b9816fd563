/*
 * Pages through a restaurant's reviews with Retrofit, keeping [nextPage] and the reviews gathered
 * in [loaded] across calls. Each loadNextPage first sets a loading Pair; when the answer comes, it
 * posts a Pair of the resource and whether more pages follow. A success appends the page and
 * advances the counter, while an error leaves both unchanged, so the next call asks for the same
 * page again.
 */
package com.zomato.reviewsFeed.reviewv2.views

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.annotations.SerializedName
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Loads a restaurant's reviews a page at a time; [reviewsLD] gets each page's load, with the reviews
 * loaded so far and whether more pages follow.
 */
class ReviewListViewModel : ViewModel() {
    var resId: String? = null
    var hasMoreData = true
    /**
     * Counts from 1 and advances only after a page body arrives.
     */
    private var nextPage = 1
    private val loaded = ArrayList<ReviewDisplayService.Review>()
    val reviewsLD = MutableLiveData<Pair<Resource<List<ReviewDisplayService.Review>>, Boolean>>()

    interface Service {
        data class Page(
            @SerializedName("reviews") val reviews: List<ReviewDisplayService.Review>? = null,
            @SerializedName("has_more") val hasMore: Boolean? = null
        )

        @GET("review/list")
        fun getReviews(@Query("res_id") resId: String?, @Query("page") page: Int): Call<Page>
    }

    /** Loads the next page, while there is one. */
    fun loadNextPage() {
        if (!hasMoreData) return
        reviewsLD.value = Pair(Resource.loading(null), hasMoreData)
        RetrofitHelper.createService(Service::class.java, "Zomato").getReviews(resId, nextPage)
            .enqueue(object : Callback<Service.Page> {
                override fun onResponse(call: Call<Service.Page>, response: Response<Service.Page>) {
                    val page = response.body()
                    if (page == null) {
                        reviewsLD.postValue(Pair(Resource.error(null, response.message()), hasMoreData))
                        return
                    }
                    // Example: when the first page's body arrives, nextPage goes from 1 to 2, and
                    // the next call asks for page 2.
                    nextPage++
                    loaded.addAll(page.reviews.orEmpty())
                    // Posts a copy of every review so far; a has_more that is null or false counts
                    // as no further pages.
                    reviewsLD.postValue(Pair(Resource.success(loaded.toList()), page.hasMore == true))
                }

                override fun onFailure(call: Call<Service.Page>, t: Throwable) =
                    reviewsLD.postValue(Pair(Resource.error(null, t.message), hasMoreData))
            })
    }
}
