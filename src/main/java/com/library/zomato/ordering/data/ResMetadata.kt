package com.library.zomato.ordering.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The restaurant the master API answered for: its id and name. */
data class ResMetadata(
    @SerializedName("res_id") val resId: Int? = null,
    @SerializedName("name") val name: String? = null
) : Serializable
