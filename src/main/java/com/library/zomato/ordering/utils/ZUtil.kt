package com.library.zomato.ordering.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.application.zomato.app.CommonLib
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.zomato.android.zcommons.loginless.UserLoggedInAction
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

    /** True while a login's session is kept. */
    @JvmStatic
    fun isUserLoggedIn(): Boolean = CommonLib.isUserLoggedIn()

    /** Asks for a login, the page at [context] waiting for it; [action] tells where it was asked for. */
    @JvmStatic
    fun openLoginPage(context: Context?, action: UserLoggedInAction) {
        CommonLib.openLoginPage(false, context, action.name, null)
    }
}
