package com.library.zomato.ordering.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.application.zomato.app.CommonLib
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.android.zcommons.loginless.UserLoggedInAction
import java.util.Locale

/** The ordering kit's helpers. */
object ZUtil {
    /** Opens the share sheet for [text]. */
    @JvmStatic
    fun shareText(activity: Context, text: String?) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startChooser(activity, intent)
    }

    /** Opens the share sheet for [text] with the image at [imageUrl], its address carried as a stream. */
    @JvmStatic
    fun shareImage(context: Context, text: String?, imageUrl: String?, subject: String?, trackingData: java.io.Serializable?) {
        val intent = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_TEXT, text)
            .putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUrl)).putExtra(Intent.EXTRA_SUBJECT, subject)
        startChooser(context, intent)
    }

    /** Shares [text], with [imageUrl] (resized to a 1:1 crop unless [skipImageCrop]) when there is one. */
    @JvmStatic
    fun shareTextWithImageUrl(context: Context, text: String?, imageUrl: String?, skipImageCrop: Boolean) {
        if (imageUrl.isNullOrEmpty()) {
            shareText(context, text)
            return
        }
        val size = context.resources.displayMetrics.widthPixels
        shareImage(context, text, if (skipImageCrop) imageUrl else getResizedImageUrl(size, size, imageUrl), null, null)
    }

    /** [url] asked at [width] by [height] pixels, as width and height query parameters. */
    @JvmStatic
    fun getResizedImageUrl(width: Int, height: Int, url: String?): String? {
        if (url.isNullOrEmpty()) return url
        return Uri.parse(url).buildUpon().appendQueryParameter("width", width.toString())
            .appendQueryParameter("height", height.toString()).build().toString()
    }

    /** Copies [data]'s postback params into [bundle], for the screen its deep link opens. */
    @JvmStatic
    fun addDeeplinkExtras(bundle: android.os.Bundle, data: com.zomato.ui.lib.data.action.DeeplinkActionData?) {
        data?.postbackParams?.takeIf { it.isNotEmpty() }?.let { bundle.putString("postback_params", it) }
    }

    /** Whether a user is logged in. */
    @JvmStatic
    fun isUserLoggedIn(): Boolean = com.application.zomato.app.CommonLib.isUserLoggedIn()

    private fun startChooser(context: Context, intent: Intent) {
        val chooser = Intent.createChooser(intent, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /** Opens the page that [response] names for the placed order, telling it the [source] that placed it. */
    @JvmStatic
    fun handleOrderSuccess(context: Context, response: MakeOnlineOrderResponse, source: String?) {
        EventBus.post(BusEvent(OrderingEventKeys.ORDER_PLACED, response))
        val url = response.orderSuccessData?.url?.takeIf { it.isNotEmpty() } ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra("source", source)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * [price] with its [currency] before it (after it when [isCurrencySuffix]), with no decimals
     * for a whole amount, and a plus sign when [showPlus] (an amount added to a base price).
     */
    @JvmStatic
    fun formatPrice(price: Double, currency: String?, isCurrencySuffix: Boolean, showPlus: Boolean): String? {
        val amount = if (price % 1.0 == 0.0) price.toLong().toString() else String.format(Locale.ENGLISH, "%.2f", price)
        val symbol = currency.orEmpty()
        val text = if (isCurrencySuffix) "$amount$symbol" else "$symbol$amount"
        return if (showPlus) "+$text" else text
    }

    /** Whether a user is signed in. */
    @JvmStatic
    fun isLoggedIn(): Boolean = com.application.zomato.app.CommonLib.isUserLoggedIn()

    /** Asks for a login, the page at [context] waiting for it; [action] tells where it was asked for. */
    @JvmStatic
    fun openLoginPage(context: Context?, action: UserLoggedInAction) {
        CommonLib.openLoginPage(false, context, action.name, null)
    }
}
