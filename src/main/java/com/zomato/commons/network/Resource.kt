/*
 * Pairs a loaded value with SUCCESS, ERROR or LOADING. Only the error factory sets a message, and
 * loading may carry earlier data to show meanwhile.
 */
package com.zomato.commons.network

/**
 * A value loaded over the network, with the state of its load.
 */
data class Resource<out T>(@JvmField val status: Status, @JvmField val data: T?, val message: String?) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        /**
         * Both arguments default to null, so callers may pass only the message.
         */
        @JvmStatic
        fun <T> error(data: T? = null, message: String? = null): Resource<T> = Resource(Status.ERROR, data, message)

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
