package com.zomato.zdatakit.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

object Utils {
    /** Opens [url], if any, from [context]; [extras], when given, go with it. */
    @JvmStatic
    fun openDeeplink(context: Context, url: String?, extras: Bundle?) {
        url ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        extras?.let { intent.putExtras(it) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** An activity that is missing, finishing or destroyed can't show anything. */
    @JvmStatic
    fun isActivityInvalid(activity: Activity?): Boolean = activity == null || activity.isFinishing || activity.isDestroyed

    /** Puts [text], if any, on the clipboard and says so with [message]. */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String?, message: String) {
        text ?: return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
