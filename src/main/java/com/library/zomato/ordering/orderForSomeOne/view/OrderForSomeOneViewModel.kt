package com.library.zomato.ordering.orderForSomeOne.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Makes the backend requests that the order-for-someone page's buttons name; [apiResult] holds whether the last one succeeded. */
class OrderForSomeOneViewModel : ViewModel() {
    val apiResult = MutableLiveData<Boolean>()

    /** Why the last request failed, to be shown to the user. */
    val errorMessage = MutableLiveData<String?>()

    fun onApiCallAction(data: ApiCallActionData?) {
        val url = data?.url ?: return
        OkHttpClient().newCall(Request.Builder().url(RetrofitHelper.baseUrl() + url).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                errorMessage.postValue(e.message)
                apiResult.postValue(false)
            }

            override fun onResponse(call: Call, response: Response) = response.use { apiResult.postValue(it.isSuccessful) }
        })
    }
}
