package com.zomato.android.zcommons.v2_filters.helper

/** The header a filter section shows: none, a title, or a title with tabs. */
enum class FilterHeaderType(val type: String) {
    FILTER_HEADER_TYPE_NONE("none"),
    FILTER_HEADER_TYPE_1("header_type_1"),
    FILTER_HEADER_TYPE_2("header_type_2")
}
