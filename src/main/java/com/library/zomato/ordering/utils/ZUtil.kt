package com.library.zomato.ordering.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.library.zomato.ordering.data.MakeOnlineOrderResponse

object ZUtil {
    /** Opens the page that [response] names for the placed order, telling it the [source] that placed it. */
    @JvmStatic
    fun handleOrderSuccess(context: Context, response: MakeOnlineOrderResponse, source: String?) {
        val url = response.orderSuccessData?.url?.takeIf { it.isNotEmpty() } ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra("source", source)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
