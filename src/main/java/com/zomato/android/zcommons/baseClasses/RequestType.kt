package com.zomato.android.zcommons.baseClasses

/**
 * Why a page asks for its data: the first load, a pull to refresh, or the next page.
 */
enum class RequestType {
    INITIAL,
    NORMAL,
    REFRESH,
    LOAD_MORE
}
