package com.zomato.android.locationkit.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The city a place is in, as the backend sends it: its name and whether it measures in miles. */
class City(
    @SerializedName("name") val name: String? = null,
    @SerializedName("use_miles") val milesUsed: Boolean? = null
) : Serializable {
    /** Whether distances in this city are shown in miles rather than kilometres. */
    fun useMiles(): Boolean = milesUsed == true
}
