package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An image as the backend sends it: its url. */
data class ImageData(@SerializedName("url") val url: String? = null) : Serializable
