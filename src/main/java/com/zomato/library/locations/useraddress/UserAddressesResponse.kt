/*
 * A Gson model of the addresses response: response_info carries the status and a message, and user
 * carries the address lists and display settings. Every field is nullable, so a key missing from
 * the JSON leaves null, not an empty list.
 */
package com.zomato.library.locations.useraddress

import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.PinnedAddressConfig
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation

/**
 * The user's addresses as the backend sends them.
 */
data class UserAddressesResponse(
    @SerializedName("response_info") val responseInfo: ResponseInfo? = null,
    @SerializedName("user") val user: User? = null
) {
    data class User(
        @SerializedName("addresses") val addresses: List<UserAddress>? = null,
        @SerializedName("shared_addresses") val sharedAddresses: List<UserAddress>? = null,
        @SerializedName("preferred_locations") val preferredLocations: List<ZomatoLocation>? = null,
        @SerializedName("pinned_address_config") val pinnedAddressConfig: PinnedAddressConfig? = null,
        /** How many addresses the list shows before "see more". */
        @SerializedName("no_of_addr_shown_initially") val noOfAddrShownInitially: Int? = null
    )
}
