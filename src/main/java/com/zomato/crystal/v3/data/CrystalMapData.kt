package com.zomato.crystal.v3.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What the v3 order tracking page's map shows: where the customer is. */
data class CrystalMapData(@SerializedName("customer_details") val customerDetails: CustomerDetails? = null) : Serializable {
    data class CustomerDetails(
        @SerializedName("latitude") val latitude: Double? = null,
        @SerializedName("longitude") val longitude: Double? = null
    ) : Serializable
}
