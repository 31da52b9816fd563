package com.library.zomato.ordering.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The filter categories of a search.
 */
class FilterCategoryResponse : Serializable {
    @SerializedName("filter_categories")
    val categories: ArrayList<FilterCategory>? = null

    companion object {
        /** The categories of [data] by key; categories without a key are left out. */
        @JvmStatic
        fun getFiltersData(data: FilterCategoryResponse?): HashMap<String, FilterCategory> {
            val map = HashMap<String, FilterCategory>()
            data?.categories?.forEach { category -> category.key?.let { map[it] = category } }
            return map
        }
    }
}
