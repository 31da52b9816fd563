package com.zomato.commons.network

/**
 * Where a part of a screen stands in loading its data.
 */
enum class LoadState {
    LOADING,
    LOADED,
    FAILED,
    NO_CONTENT
}
