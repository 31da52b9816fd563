package com.application.zomato.tabbed.home

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.zomato.tabbed.data.HomeData
import com.application.zomato.tabbed.fragment.ExceptionLoggingHandler
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.android.locationkit.utils.LocationUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * The home screen's data: fetched from the backend for the device's location, and published on the
 * main thread as a resource the home screen observes.
 */
class HomeRepo {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + ExceptionLoggingHandler(CoroutineExceptionHandler.Key))
    private val mainHandler = Handler(Looper.getMainLooper())
    private val resource = MutableLiveData<Resource<HomeData>>()
    private val responsePending = MutableLiveData(false)

    val homeResource: LiveData<Resource<HomeData>> get() = resource

    /** True from a fetch until its callback has handled the response. */
    val isResponsePending: LiveData<Boolean> get() = responsePending

    /** The latest home data fetched, null before the first. */
    var lastResponse: HomeData? = null

    /**
     * Fetches the home data and hands the outcome to [callback]; a network failure is an error
     * with no data.
     */
    fun fetchHome(callback: HomeResponseCallback) {
        mainHandler.post { responsePending.value = true }
        scope.launch {
            val fix = LocationUtils.lastKnownLocation()
            val response = try {
                RetrofitHelper.createService(HomeService::class.java).getHome(fix?.latitude, fix?.longitude).execute()
            } catch (e: IOException) {
                null
            }
            val body = response?.body()
            if (response != null && response.isSuccessful && body != null) callback.onSuccess(body) else callback.onError(body)
        }
    }

    fun updateResource(value: Resource<HomeData>) {
        mainHandler.post { resource.value = value }
    }

    fun notifyResponseHandled() {
        mainHandler.post { responsePending.value = false }
    }
}
