/*
 * Fetches the new user location page asynchronously and publishes the result through [pageData]. A
 * response with no body, such as an error status, posts null just like a network failure does.
 * Each call creates a new service and enqueues a separate request, so if loads overlap, whichever
 * answers last wins.
 */
package com.zomato.library.locations.newuser.ui.fragments.viewmodel.impl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.library.locations.newuser.repo.newuserlocation.NewUserLocationService
import com.zomato.library.locations.newuser.repo.newuserlocation.models.GetPageDataResponse
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.NewUserLocationViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads the new user location page from the backend. */
class NewUserLocationViewModelImpl : ViewModel(), NewUserLocationViewModel {
    /**
     * Exposed through the interface as read-only LiveData.
     */
    override val pageData = MutableLiveData<GetPageDataResponse?>()

    override fun loadPage(data: NewUserLocationViewModel.PageLoadData) {
        RetrofitHelper.createService(NewUserLocationService::class.java)
            .getPageData(data.latitude, data.longitude)
            .enqueue(object : Callback<GetPageDataResponse> {
                override fun onResponse(call: Call<GetPageDataResponse>, response: Response<GetPageDataResponse>) {
                    // postValue is used because the callback may not run on the main thread.
                    pageData.postValue(response.body())
                }

                override fun onFailure(call: Call<GetPageDataResponse>, t: Throwable) {
                    pageData.postValue(null)
                }
            })
    }
}
