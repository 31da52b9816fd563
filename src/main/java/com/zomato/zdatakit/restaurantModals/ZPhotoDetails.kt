package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One photo: where it is, whether it still exists, and the restaurant it was taken at.
 */
class ZPhotoDetails : Serializable {
    var id: String? = null
    var url: String? = null
    var exists: Boolean = false
    var restaurant: Restaurant? = null
    private var likedByUser = false

    fun isLikedByUser(): Boolean = likedByUser

    fun setLikedByUser(liked: Boolean) {
        likedByUser = liked
    }

    /** The JSON shape of a sub-expert's photos: the list under "photos" inside "response". */
    class ResponseContainer : Serializable {
        @SerializedName("response")
        private val response: OuterContainer? = null

        fun getPhotos(): ArrayList<ZPhotoDetails>? = response?.getPhotos()
    }

    /** The JSON shape that holds a list of photos under "photos". */
    class OuterContainer : Serializable {
        @SerializedName("photos")
        private val photos: ArrayList<ZPhotoDetails>? = null

        fun getPhotos(): ArrayList<ZPhotoDetails>? = photos
    }
}
