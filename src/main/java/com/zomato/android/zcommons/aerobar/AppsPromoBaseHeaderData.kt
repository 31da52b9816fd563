package com.zomato.android.zcommons.aerobar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The header of an aerobar that promotes another app. */
data class AppsPromoBaseHeaderData(val title: String? = null) {
    /**
     * Opens the address of [action]; an action without one does nothing. [position] is where the
     * tapped button sits in the aerobar.
     */
    fun handleClickAction(action: ActionItemData?, context: Context, position: Int?) {
        val url = action?.url
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
