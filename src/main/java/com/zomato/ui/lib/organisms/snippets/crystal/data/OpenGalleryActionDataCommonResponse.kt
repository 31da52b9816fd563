package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.SerializedName

/**
 * The backend's answer to an "open gallery" request.
 */
data class OpenGalleryActionDataCommonResponse(
    val status: String? = null,
    @SerializedName("response")
    val openGalleryActionDataResponse: OpenGalleryActionData? = null
)
