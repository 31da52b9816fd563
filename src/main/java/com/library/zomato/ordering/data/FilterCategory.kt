package com.library.zomato.ordering.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A category of search filters, known by its key.
 */
class FilterCategory : Serializable {
    @SerializedName("key")
    val key: String? = null
}
