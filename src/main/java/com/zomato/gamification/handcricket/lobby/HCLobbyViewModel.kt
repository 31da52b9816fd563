package com.zomato.gamification.handcricket.lobby

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/** The lobby's current page, and the actions its screen is to run. */
class HCLobbyViewModel : ViewModel() {
    val currentResponse = MutableLiveData<HCLobbyResponse>()
    val actionLD = MutableLiveData<ActionItemData>()

    /** What the lobby page is asked for with; set from the fragment's init model. */
    var postBody: String? = null

    fun handleActionItemData(action: ActionItemData?, source: String?) {
        if (action != null) actionLD.value = action
    }

    /** Loads the lobby page from the backend with [postBody]; a failed load keeps the page shown. */
    fun getData() {
        val body = (postBody ?: "").toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(RetrofitHelper.baseUrl() + "gamification/handcricket/lobby").post(body).build()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = Unit

            override fun onResponse(call: Call, response: Response) = response.use {
                if (!it.isSuccessful) return@use
                val page = Gson().fromJson(it.body?.string(), HCLobbyResponse::class.java) ?: return@use
                currentResponse.postValue(page)
            }
        })
    }
}
