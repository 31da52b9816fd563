package com.library.zomato.ordering.gifting

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** The gifting page as the backend sends it: its header banner, bottom button and the params posted back to proceed. */
data class GiftingPageFetchResponse(
    @SerializedName("header_banner") val headerBanner: ImageData? = null,
    @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @SerializedName("postback_params") val postbackParams: String? = null
) : Serializable
