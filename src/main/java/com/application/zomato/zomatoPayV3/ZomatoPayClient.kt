package com.application.zomato.zomatoPayV3

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The way into paying at a restaurant: the pay link is handed on as the data of a pay intent, which
 * the dining pay cart's screen answers.
 */
object ZomatoPayClient {
    const val ACTION_PAY = "com.application.zomato.action.PAY"

    @JvmStatic
    fun newIntent(context: Context, data: Uri): Intent = Intent(ACTION_PAY, data).setPackage(context.packageName)
}
