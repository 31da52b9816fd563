/*
 * Carries out the ordering kit's navigation requests with plain intents. Restaurant search opens
 * HomeActivity with the kit's bundle. Deep links go through Utils or, when a result is wanted, an
 * ACTION_VIEW intent. The photo gallery gets the bundle plus the photo ids copied into a second
 * extra.
 */
package com.application.zomato.app.orderkit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.application.zomato.gallery.ZGallery
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.common.OrderSDK
import com.zomato.zdatakit.utils.Utils

/**
 * The app's side of the ordering kit: the restaurant search lives on the home page, deep links open
 * as views of their address, a restaurant's photos in [ZGallery].
 */
class OrderSDKCommunicatorImpl : OrderSDK.Communicator {
    override fun openRestaurantSearch(activity: Activity?, bundle: Bundle) {
        activity?.startActivity(Intent(activity, HomeActivity::class.java).putExtras(bundle))
    }

    override fun openDeeplink(activity: Activity, url: String?) {
        Utils.openDeeplink(activity, url, null)
    }

    override fun openDeeplinkForResult(activity: Activity, url: String?, requestCode: Int) {
        // A null or empty address starts nothing, so the caller never gets a result for
        // requestCode.
        if (url.isNullOrEmpty()) return
        activity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url)), requestCode)
    }

    override fun rateApp(activity: Activity?) {
        activity ?: return
        // The market address names this app by its own package name; with no activity, nothing is
        // opened.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
    }

    override fun openResPhotoGallery(activity: Activity, bundle: Bundle) {
        val intent = Intent(activity, ZGallery::class.java).putExtras(bundle)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (bundle.getSerializable("photo_id_array") as? ArrayList<String>)?.let { intent.putStringArrayListExtra("photo_ids", it) }
        activity.startActivity(intent)
    }
}
