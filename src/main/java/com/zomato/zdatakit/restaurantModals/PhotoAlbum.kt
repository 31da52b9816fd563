package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A restaurant's photo album: how many photos it holds.
 */
data class PhotoAlbum(@SerializedName("total_photo_count") val totalPhotoCount: Int = 0) : Serializable
