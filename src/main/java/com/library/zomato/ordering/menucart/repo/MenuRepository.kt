/*
 * Loads a restaurant's menu through a Retrofit service and publishes each stage as a Resource in
 * one LiveData. fetchMenu gives back the menu already held unless forced. Otherwise it sets
 * loading, then success or error, and both loading and error keep the menu held before the call as
 * their data.
 */
package com.library.zomato.ordering.menucart.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.ZMenu
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The menu's repository: loads restaurant [resId]'s menu from the backend into [menuLiveData]. */
class MenuRepository(val resId: Int) {
    interface MenuService {
        @GET("menu/details")
        fun getMenu(@Query("res_id") resId: Int): Call<ZMenu>
    }

    private val menuData = MutableLiveData<Resource<ZMenu>>()
    val menuLiveData: LiveData<Resource<ZMenu>> get() = menuData

    /** The menu as last loaded. */
    val menu: ZMenu? get() = menuData.value?.data

    /** Loads the menu, unless it is loaded already and [isForced] is false. */
    fun fetchMenu(isForced: Boolean = false) {
        val loaded = menu
        if (loaded != null && !isForced) {
            menuData.value = Resource.success(loaded)
            return
        }
        // Loading carries the menu held before the call, so a forced reload can keep showing it.
        // For example, a second fetch with isForced true emits loading with the old menu before
        // the request answers.
        menuData.value = Resource.loading(loaded)
        RetrofitHelper.createService(MenuService::class.java, "Zomato").getMenu(resId).enqueue(object : APICallback<ZMenu>() {
            override fun onResponseImpl(call: Call<ZMenu>?, response: Response<ZMenu>?) {
                val body = response?.body()
                // A successful response with no body counts as an error, still carrying the menu
                // held before the call.
                menuData.value = if (response?.isSuccessful == true && body != null) Resource.success(body) else Resource.error(loaded)
            }

            override fun onFailureImpl(call: Call<ZMenu>?, t: Throwable?) {
                menuData.value = Resource.error(loaded, t?.message)
            }
        })
    }
}
