package com.application.zomato.user.cover.viewmodel

import androidx.camera.camera2.internal.j_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.PageRequests
import com.zomato.commons.network.Resource

/** The cover photos to pick from; [retryClickListener] on the error view loads them again. */
class CoverPhotosViewModel : ViewModel() {
    val repository = Repository()
    val retryClickListener = j_2(this, 15)

    /** Loads the cover photos from the backend into [photos]. */
    class Repository {
        val photos = MutableLiveData<Resource<Any>>()

        fun refresh() = PageRequests.load("user/cover_photos", photos)
    }
}
