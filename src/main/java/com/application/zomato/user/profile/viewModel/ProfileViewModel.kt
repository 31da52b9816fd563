package com.application.zomato.user.profile.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.network.PageRequests
import com.zomato.commons.network.Resource

/**
 * The profile page's data, loaded by [profileRepository]; [refreshingLiveData] is true while a load
 * runs. [isRefreshRequest] marks a load the user asked for by pulling the page.
 */
class ProfileViewModel : ViewModel() {
    val profileRepository = ProfileRepository()
    var isRefreshRequest = false
    val refreshingLiveData: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(profileRepository.profile) { value = it.status == Resource.Status.LOADING }
    }

    /** Loads the profile of the user [userId] names (the signed-in user's for null) into [profile]. */
    class ProfileRepository {
        val profile = MutableLiveData<Resource<Any>>()

        fun loadProfile(userId: String?) {
            PageRequests.load(if (userId == null) "user/profile" else "user/profile?user_id=$userId", profile)
        }
    }
}
