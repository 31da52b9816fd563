/*
 * Loads a match from the backend and keeps the match and title a page shows. getData marks
 * matchResponse as loading, sends the post body through Retrofit, and posts a success carrying the
 * body or an error carrying a message. matchResponse is watched for the ViewModel's whole life by
 * responseObserver, which is attached in init and removed in onCleared. handleMatchResponse is the
 * step that moves a match into match, and into title when asked.
 */
package com.application.zomato.zplv2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.application.zomato.zplv2.data.ZPLMatchAPIResponseWrapper
import com.application.zomato.zplv2.data.ZPLMatchService
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads a match with the post body the page was asked for; each successful load replaces the match shown. */
class ZPLMatchVM : ViewModel() {
    val matchResponse = MutableLiveData<Resource<ZPLMatchAPIResponseWrapper>>()
    val match = MutableLiveData<ZPLMatchAPIResponseWrapper.ZPLMatchResponse?>()

    /** The title of the match shown; a refresh keeps it unless told to take the new one. */
    val title = MutableLiveData<String?>()

    /**
     * Built with this ViewModel; it stays attached to matchResponse until onCleared.
     */
    private val responseObserver = ObserverDispatcher(this, 10)

    init {
        // observeForever has no lifecycle owner to end it, so the removal in onCleared is the only
        // thing that detaches it.
        matchResponse.observeForever(responseObserver)
    }

    fun getData(postBody: HashMap<String, String>?) {
        // setValue must run on the main thread, so getData must be called from it; the callbacks
        // use postValue, which works from any thread.
        matchResponse.value = Resource.loading(null)
        // A null post body is sent as an empty map.
        RetrofitHelper.createService(ZPLMatchService::class.java, "Zomato").getMatch(postBody.orEmpty())
            .enqueue(object : Callback<ZPLMatchAPIResponseWrapper> {
                override fun onResponse(call: Call<ZPLMatchAPIResponseWrapper>, response: Response<ZPLMatchAPIResponseWrapper>) {
                    // A response with no body, as Retrofit gives for a non-2xx status, becomes an
                    // error carrying the HTTP status message.
                    matchResponse.postValue(response.body()?.let { Resource.success(it) } ?: Resource.error(null, response.message()))
                }

                override fun onFailure(call: Call<ZPLMatchAPIResponseWrapper>, t: Throwable) {
                    matchResponse.postValue(Resource.error(null, t.message))
                }
            })
    }

    fun handleMatchResponse(response: ZPLMatchAPIResponseWrapper.ZPLMatchResponse?, updateTitle: Boolean) {
        match.value = response
        // With updateTitle false the old title stays, even if response is null; with it true a
        // null response clears the title.
        if (updateTitle) title.value = response?.title
    }

    override fun onCleared() {
        matchResponse.removeObserver(responseObserver)
    }
}
