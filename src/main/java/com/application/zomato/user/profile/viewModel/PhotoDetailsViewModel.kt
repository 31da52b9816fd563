package com.application.zomato.user.profile.viewModel

import com.zomato.zdatakit.interfaces.ZDataCallback
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

/** A photo of a user's profile at [position] of its list, and its like. */
class PhotoDetailsViewModel(private val photoDetails: ZPhotoDetails?, val position: Int) {
    /** Told when the user likes or unlikes a photo. */
    interface LikeListener {
        fun onPhotoLikeToggled(position: Int, liked: Boolean)
    }

    fun getPhotoDetails(): ZPhotoDetails? = photoDetails

    /** The callback the photo's like button gets: it flips the like of this photo and tells [listener]. */
    fun likeCallback(listener: LikeListener?): ZDataCallback = AnonymousCallback(this, listener)

    class AnonymousCallback(@JvmField val `this$0`: PhotoDetailsViewModel, @JvmField val `val$a`: LikeListener?) : ZDataCallback
}
