package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * More of a generic listing page: a fallback header title, whether the page may be pulled to
 * refresh, and how often, in ms, it is loaded again by itself (none when null).
 */
data class GenericListingResponseData(
    @SerializedName("header_title") val headerTitle: String? = null,
    @SerializedName("pull_to_refresh") val pullToRefreshModel: Boolean? = null,
    @SerializedName("polling_interval") val pollingData: Long? = null
) : Serializable
