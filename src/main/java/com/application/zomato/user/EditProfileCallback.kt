/*
 * Turns a Retrofit profile-save result into a Resource and passes it to the repository's
 * updateResource, which stores and publishes it.
 */
package com.application.zomato.user

import com.zomato.commons.network.Resource
import com.zomato.restaurantkit.newRestaurant.data.user.EditProfileData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Hears the backend's answer to a profile save and sets [repository]'s state from it. */
class EditProfileCallback(private val repository: EditProfileRepository) : Callback<EditProfileData> {
    override fun onResponse(call: Call<EditProfileData>, response: Response<EditProfileData>) {
        val saved = response.body()
        // A successful status with an empty body still counts as an error, carrying the HTTP
        // status message.
        repository.updateResource(
            if (response.isSuccessful && saved != null) Resource.success(saved) else Resource.error(message = response.message())
        )
    }

    override fun onFailure(call: Call<EditProfileData>, t: Throwable) {
        repository.updateResource(Resource.error(message = t.message))
    }
}
