package com.zomato.walletkit.wallet.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zomato.ui.atomiclib.data.action.ActionItemData

object WalletActionUtils {
    /** Opens the address of [action]; an action without one does nothing. */
    @JvmStatic
    fun handleAction(activity: Activity, action: ActionItemData) {
        val url = action.url
        if (url.isNullOrEmpty()) return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
