package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** The location row of a tabs header: the image on its left. */
data class LocationHeaderData(@SerializedName("left_image") val leftImage: ImageData? = null) : Serializable
