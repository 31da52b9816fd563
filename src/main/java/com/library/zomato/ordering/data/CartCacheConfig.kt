package com.library.zomato.ordering.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** How many more times the cart may be calculated from its cache ([maxCount]; null, no limit given). */
data class CartCacheConfig(@SerializedName("max_count") var maxCount: Int? = null) : Serializable
