/*
 * Fetches the reviewable restaurants with a Retrofit GET to reviews/restaurants and publishes them
 * through LiveData. loadRestaurants sets loadingLD to true at once. On success the enqueued call
 * posts the list and then false; on failure it posts only false, which keeps any earlier list.
 */
package com.zomato.reviewsFeed.chooserestaurant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.annotations.SerializedName
import com.zomato.commons.network.retrofit.RetrofitHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET

/** Loads the restaurants the user can review; [loadingLD] is true while they load. */
class ChooseRestaurantViewModel : ViewModel() {
    val loadingLD = MutableLiveData<Boolean>()
    val restaurantsLD = MutableLiveData<List<Restaurant>>()

    data class Restaurant(@SerializedName("id") val id: String? = null, @SerializedName("name") val name: String? = null)

    interface Service {
        @GET("reviews/restaurants")
        fun getRestaurants(): Call<List<Restaurant>>
    }

    fun loadRestaurants() {
        // Set with value, so loadRestaurants must run on the main thread; the callbacks use
        // postValue.
        loadingLD.value = true
        RetrofitHelper.createService(Service::class.java, "Zomato").getRestaurants().enqueue(object : Callback<List<Restaurant>> {
            override fun onResponse(call: Call<List<Restaurant>>, response: Response<List<Restaurant>>) {
                // A response without a body, such as one with an error status, posts an empty list
                // instead of null.
                restaurantsLD.postValue(response.body().orEmpty())
                loadingLD.postValue(false)
            }

            override fun onFailure(call: Call<List<Restaurant>>, t: Throwable) = loadingLD.postValue(false)
        })
    }
}
