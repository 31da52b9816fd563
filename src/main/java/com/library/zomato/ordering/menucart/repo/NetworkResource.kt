package com.library.zomato.ordering.menucart.repo

/**
 * A value a repository loaded over the network, with the state of its load and, on failure, the
 * backend's message.
 */
data class NetworkResource<out T>(val status: Status, val data: T?, val message: Any? = null) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }
}
