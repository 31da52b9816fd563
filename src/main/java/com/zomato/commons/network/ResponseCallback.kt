package com.zomato.commons.network

/**
 * The answer of a network call: its parsed body, or the failure (null when there is no cause).
 */
interface ResponseCallback<T> {
    fun onFailure(throwable: Throwable?)

    fun onSuccess(response: T)
}
