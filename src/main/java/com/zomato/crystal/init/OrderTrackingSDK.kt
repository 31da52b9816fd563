package com.zomato.crystal.init

import android.util.Log
import com.zomato.ui.atomiclib.init.AtomicLibInit

/** The order tracking kit's entry: the client handler it works through. */
object OrderTrackingSDK {
    private var handler: OrderTrackingClientHandler? = null

    /** The handler over the app's current context (a new app, as in each test, gets its own). */
    @JvmStatic
    fun getClientHandler(): OrderTrackingClientHandler {
        val context = AtomicLibInit.context
        return handler?.takeIf { it.context === context }
            ?: OrderTrackingClientHandler(context).also { handler = it }
    }

    @JvmStatic
    fun getInstance() = this

    private val communicator = OrderTrackingCommunicator()

    @JvmStatic
    fun getCommunicator(): OrderTrackingCommunicator = communicator

    /** Writes [message] to the kit's log. */
    fun log(message: String) {
        Log.i("OrderTrackingSDK", message)
    }

    /** The JSON parser of the order tracking kit. */
    @JvmStatic
    fun getGson(): com.google.gson.Gson = com.library.zomato.commonskit.CommonsKitInstance.getGson()
}
