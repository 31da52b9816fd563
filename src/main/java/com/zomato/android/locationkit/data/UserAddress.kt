package com.zomato.android.locationkit.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * An address the user saved: its id, the name it is shown under, and the place it is at.
 */
data class UserAddress(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("display_title") val displayTitle: String? = null,
    @SerializedName("location") val location: ZomatoLocation? = null,
    @SerializedName("button") val buttonData: ButtonData? = null,
    /** The extra actions the address's menu offers, after its own items. */
    @SerializedName("actions") val actionsList: List<ButtonData>? = null
) : Serializable
