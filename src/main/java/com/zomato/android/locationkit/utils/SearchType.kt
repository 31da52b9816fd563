package com.zomato.android.locationkit.utils

/** Which location search opens: the plain one, or the one that picks an address to deliver to. */
enum class SearchType {
    DEFAULT,
    ADDRESS
}
