/*
 * The cover photo list as read from the JSON keys. Each photo has an id, a url and whether it is
 * the current cover.
 */
package com.application.zomato.user.cover.model.data

import com.google.gson.annotations.SerializedName

/** The cover photos the backend offers. */
class CoverPhotosResponse(@SerializedName("cover_photos") val coverPhotos: List<CoverPhoto>? = null) {
    class CoverPhoto(
        @SerializedName("id") val id: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("is_set") val isSet: Boolean = false
    )
}
