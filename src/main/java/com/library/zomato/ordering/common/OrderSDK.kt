package com.library.zomato.ordering.common

import android.app.Activity
import android.os.Bundle

/** The ordering kit's entry: the app sets its [communicator] when it starts. */
class OrderSDK private constructor() {
    /** What the ordering kit asks of the app. */
    interface Communicator {
        /** Opens the app's restaurant search from [activity] with [bundle]'s extras. */
        fun openRestaurantSearch(activity: Activity?, bundle: Bundle)
    }

    var communicator: Communicator? = null

    companion object {
        private val instance = OrderSDK()

        @JvmStatic
        fun getInstance(): OrderSDK = instance
    }
}
