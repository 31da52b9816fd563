package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The banner slot of a tabs header. */
data class SearchHeaderBannerData(@SerializedName("banner") val banner: BannerData? = null) : Serializable
