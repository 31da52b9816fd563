package com.zomato.ui.lib.data.media

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * A piece of media as the backend sends it: its [mediaType] ("image", "video"...) and its image.
 */
data class Media(
    @SerializedName("type") @Expose val mediaType: String? = null,
    @SerializedName("image") @Expose val imageData: ImageData? = null
) : Serializable
