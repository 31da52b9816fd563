package com.zomato.walletkit.wallet.utils

import android.app.Activity
import com.zomato.ui.atomiclib.data.action.ActionItemData

object WalletUtils {
    /** Runs [action] on [activity], as [WalletActionUtils.handleAction]; none does nothing. */
    @JvmStatic
    fun handleClickAction(activity: Activity, action: ActionItemData?) {
        action?.let { WalletActionUtils.handleAction(activity, it) }
    }
}
