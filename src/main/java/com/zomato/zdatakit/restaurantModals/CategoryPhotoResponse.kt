package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One page of a restaurant's photos in a category: the photos' urls, how many there are in all,
 * and the cursor of the next page (null after the last).
 */
data class CategoryPhotoResponse(
    @SerializedName("photos") val photos: List<String>? = null,
    @SerializedName("total_count") val totalCount: Int = 0,
    @SerializedName("cursor") val cursor: String? = null
) : Serializable
