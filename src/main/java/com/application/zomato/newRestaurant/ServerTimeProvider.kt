package com.application.zomato.newRestaurant

import java.util.Observable

/** The server's clock as the app last heard it (ms); its observers hear each new server time. */
class ServerTimeProvider private constructor() : Observable() {
    var serverTime = 0L
        private set

    fun setServerTime(time: Long) {
        serverTime = time
        setChanged()
        notifyObservers(time)
    }

    companion object {
        @JvmStatic
        val instance = ServerTimeProvider()
    }
}
