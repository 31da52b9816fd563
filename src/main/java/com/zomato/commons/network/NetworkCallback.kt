package com.zomato.commons.network

/** The answer of a network call, as the address kit names [ResponseCallback]. */
typealias NetworkCallback<T> = ResponseCallback<T>
