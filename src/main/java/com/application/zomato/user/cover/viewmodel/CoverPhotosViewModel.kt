/*
 * Loads the cover photos and turns each load state into UI state. Repository.refresh publishes
 * loading, then success or error, on photos. The view model observes photos from init until
 * onCleared and passes each Resource to toPhotosState. The retry listener, the overlay and loaded
 * LiveData and the adapter are exposed for the view to bind.
 */
package com.application.zomato.user.cover.viewmodel

import androidx.camera.camera2.internal.j_2
import androidx.camera.core.t
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.application.zomato.user.cover.model.data.CoverPhotosResponse
import com.application.zomato.user.cover.view.CoverPhotosAdapter
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET

/**
 * The cover photos to pick from; [retryClickListener] on the error view loads them again. Each load's
 * state sets the overlay ([overlayLiveData]), [dataLoadedLiveData] and the adapter's photos.
 */
class CoverPhotosViewModel : ViewModel() {
    val repository = Repository()
    val retryClickListener = j_2(this, 15)
    val overlayLiveData = MutableLiveData<NitroOverlayData>()
    val dataLoadedLiveData = MutableLiveData<Boolean>()
    private val adapter = CoverPhotosAdapter()
    private val toPhotosState = t(this, 1)
    /**
     * The observer is kept in a field so removeObserver gets the same instance that was added.
     */
    private val photosObserver = Observer<Resource<CoverPhotosResponse>> { toPhotosState.apply_2(it) }

    init {
        // observeForever needs no lifecycle owner, which a ViewModel lacks. The observer stays
        // until onCleared removes it.
        repository.photos.observeForever(photosObserver)
    }

    /**
     * Returns the same adapter instance on every call.
     */
    fun getAdapter(): CoverPhotosAdapter = adapter

    override fun onCleared() {
        repository.photos.removeObserver(photosObserver)
    }

    /** Loads the cover photos from the backend into [photos]. */
    class Repository {
        val photos = MutableLiveData<Resource<CoverPhotosResponse>>()

        fun refresh() {
            // setValue throws off the main thread, so refresh must be called on it.
            photos.value = Resource.loading(null)
            RetrofitHelper.createService(Service::class.java).getCoverPhotos().enqueue(object : Callback<CoverPhotosResponse> {
                override fun onResponse(call: Call<CoverPhotosResponse>, response: Response<CoverPhotosResponse>) {
                    val body = response.body()
                    // postValue works from any thread, but when several posts arrive before the
                    // main thread runs, only the last is delivered. A non-2xx response or an empty
                    // body becomes an error with no message.
                    photos.postValue(if (response.isSuccessful && body != null) Resource.success(body) else Resource.error())
                }

                override fun onFailure(call: Call<CoverPhotosResponse>, t: Throwable) {
                    // A transport failure carries the throwable's message, which may be null.
                    photos.postValue(Resource.error(message = t.message))
                }
            })
        }
    }

    interface Service {
        @GET("user/cover_photos")
        fun getCoverPhotos(): Call<CoverPhotosResponse>
    }
}
