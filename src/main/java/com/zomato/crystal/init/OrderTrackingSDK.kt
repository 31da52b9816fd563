package com.zomato.crystal.init

import com.zomato.ui.atomiclib.init.AtomicLibInit

/** The order tracking kit's entry: the client handler it works through. */
object OrderTrackingSDK {
    private val handler by lazy { OrderTrackingClientHandler(AtomicLibInit.context) }

    @JvmStatic
    fun getClientHandler(): OrderTrackingClientHandler = handler
}
