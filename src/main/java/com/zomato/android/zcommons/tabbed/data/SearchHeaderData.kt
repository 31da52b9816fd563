package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The header of a tabs screen: the location row, the collapsed bar, a banner and a curtain.
 */
data class SearchHeaderData(
    @SerializedName("location_header") val locationHeaderData: LocationHeaderData? = null,
    @SerializedName("collapsed_navigation_header") val collapsedNavigationHeaderData: SearchCollapsedNavigationHeaderData? = null,
    @SerializedName("banner_data") val bannerData: SearchHeaderBannerData? = null,
    @SerializedName("curtain_data") val curtainData: CurtainData? = null
) : Serializable
