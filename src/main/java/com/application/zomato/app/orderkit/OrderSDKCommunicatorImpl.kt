package com.application.zomato.app.orderkit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.common.OrderSDK

/** The app's side of the ordering kit: the restaurant search lives on the home page. */
class OrderSDKCommunicatorImpl : OrderSDK.Communicator {
    override fun openRestaurantSearch(activity: Activity?, bundle: Bundle) {
        activity?.startActivity(Intent(activity, HomeActivity::class.java).putExtras(bundle))
    }
}
