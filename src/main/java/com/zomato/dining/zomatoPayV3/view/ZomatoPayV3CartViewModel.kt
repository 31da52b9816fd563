package com.zomato.dining.zomatoPayV3.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The dining pay cart's state: its amount page, and the action (with the amount typed, when it
 * changed) that the screen is to run.
 */
class ZomatoPayV3CartViewModel : ViewModel() {
    val inputLiveData = MutableLiveData<ZomatoPayV3InputPageData?>()

    interface PayPageService {
        @GET("zpay/cart")
        fun getPage(@Query("res_id") resId: String?): Call<ZomatoPayV3InputPageData>
    }

    private var resId: String? = null

    /** Fetches the amount page of restaurant [resId] into [inputLiveData]; a failed load posts no page. */
    fun loadPage(resId: String?) {
        this.resId = resId
        RetrofitHelper.createService(PayPageService::class.java).getPage(resId).enqueue(object : Callback<ZomatoPayV3InputPageData> {
            override fun onResponse(call: Call<ZomatoPayV3InputPageData>, response: Response<ZomatoPayV3InputPageData>) {
                inputLiveData.postValue(response.body())
            }

            override fun onFailure(call: Call<ZomatoPayV3InputPageData>, t: Throwable) = inputLiveData.postValue(null)
        })
    }
    private val action = MutableLiveData<Pair<ActionItemData, String?>>()
    val actionLD: LiveData<Pair<ActionItemData, String?>> get() = action

    /** Whether the dimming overlay covers the cart; a tap on it takes it away. */
    val overlayVisibleLD = MutableLiveData(false)

    fun onOverlayClicked() {
        overlayVisibleLD.value = false
    }

    fun handleAction(clickAction: ActionItemData?, inputText: String? = null) {
        if (clickAction != null) action.value = clickAction to inputText
    }

    fun handleClickAction(clickAction: ActionItemData?) = handleAction(clickAction)

    /** Runs the last action (the payment that failed) again; without one, loads the amount page again. */
    fun retryPayment() {
        action.value?.let { action.value = it } ?: loadPage(resId)
    }
}
