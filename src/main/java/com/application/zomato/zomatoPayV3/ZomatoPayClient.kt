package com.application.zomato.zomatoPayV3

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The way into paying at a restaurant: the pay link is handed on as the data of a pay intent. The pay
 * screen that answers it is not in this build yet.
 */
object ZomatoPayClient {
    const val ACTION_PAY = "com.application.zomato.action.PAY"

    @JvmStatic
    fun newIntent(context: Context, data: Uri): Intent = Intent(ACTION_PAY, data).setPackage(context.packageName)
}
