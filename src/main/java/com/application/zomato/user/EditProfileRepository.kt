package com.application.zomato.user

import androidx.lifecycle.MutableLiveData
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.commons.network.Resource
import com.zomato.restaurantkit.newRestaurant.data.user.EditProfileData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Saves the profile's edits ([data]) to the backend; [resource] is the state of the last save, also
 * published on [resourceLiveData]. Each [call] is a new request, so a failed save can be sent again.
 */
class EditProfileRepository(var data: EditProfileData = EditProfileData()) {
    var resource: Resource<EditProfileData> = Resource(Resource.Status.ERROR, null, null)
        private set
    val resourceLiveData = MutableLiveData<Resource<EditProfileData>>()

    val call: Call<EditProfileData>
        get() = RetrofitHelper.createService(Service::class.java).saveProfile(data)

    fun updateResource(resource: Resource<EditProfileData>) {
        this.resource = resource
        resourceLiveData.postValue(resource)
    }

    interface Service {
        @POST("user/edit_profile")
        fun saveProfile(@Body data: EditProfileData): Call<EditProfileData>
    }

    companion object {
        /** The edits as they stand for the saved profile [saved]; none yet when there is none. */
        @JvmStatic
        fun buildEditProfileData(saved: EditProfileData?): EditProfileData = saved ?: EditProfileData()
    }
}
