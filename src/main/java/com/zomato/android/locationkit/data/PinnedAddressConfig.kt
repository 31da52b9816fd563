package com.zomato.android.locationkit.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Which of the user's addresses is pinned to the top of the address list.
 */
data class PinnedAddressConfig(@SerializedName("address_id") val addressId: Int? = null) : Serializable
