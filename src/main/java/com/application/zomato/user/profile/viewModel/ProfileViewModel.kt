package com.application.zomato.user.profile.viewModel

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.app.CommonLib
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

    /** Loads the profile of the page's user, [userId] (the signed-in user's for null), into [profile]. */
    class ProfileRepository {
        val profile = MutableLiveData<Resource<Any>>()
        var userId: Int? = null

        /** Loads the profile of [userId], which becomes the page's user, or again of the page's user for null. */
        fun loadProfile(userId: Int?) {
            if (userId != null) this.userId = userId
            val token = CommonLib.accessToken()?.let { "access_token=" + Uri.encode(it) }
            PageRequests.load("user/profile?" + listOfNotNull(this.userId?.let { "user_id=$it" }, token).joinToString("&"), profile)
        }
    }
}
