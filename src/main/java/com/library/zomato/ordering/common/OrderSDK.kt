package com.library.zomato.ordering.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.application.zomato.app.orderkit.OrderSDKCommunicatorImpl
import com.library.zomato.ordering.menucart.views.MenuCartActivity

/** The ordering kit's entry: [communicator] is the app's answer to what the kit asks of it. */
class OrderSDK private constructor() {
    /** What the ordering kit asks of the app. */
    interface Communicator {
        /** Opens the app's restaurant search from [activity] with [bundle]'s extras. */
        fun openRestaurantSearch(activity: Activity?, bundle: Bundle)

        /** Opens the screen [url] links to. */
        fun openDeeplink(activity: Activity, url: String?)

        /** Opens the screen [url] links to, for a result under [requestCode]. */
        fun openDeeplinkForResult(activity: Activity, url: String?, requestCode: Int)

        /** Opens the app's page in the app store, to rate it. */
        fun rateApp(activity: Activity?)

        /** Opens a restaurant's photo gallery with [bundle]'s extras. */
        fun openResPhotoGallery(activity: Activity, bundle: Bundle)
    }

    var communicator: Communicator = OrderSDKCommunicatorImpl()

    companion object {
        private val instance = OrderSDK()

        @JvmStatic
        fun getInstance(): OrderSDK = instance

        /** Opens the menu of restaurant [resId] with [bundle]'s extras, as from [source]. */
        @JvmStatic
        fun openMenuPage(resId: Int, activity: Activity, bundle: Bundle?, source: String?) {
            val intent = Intent(activity, MenuCartActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            intent.putExtra("res_id", resId)
            intent.putExtra("source", source)
            activity.startActivity(intent)
        }
    }
}
