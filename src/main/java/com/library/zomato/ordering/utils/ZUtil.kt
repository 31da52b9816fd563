package com.library.zomato.ordering.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import java.util.Locale

/** The ordering kit's helpers. */
object ZUtil {
    /** Opens the share sheet for [text]. */
    @JvmStatic
    fun shareText(activity: Activity, text: String?) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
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
}
