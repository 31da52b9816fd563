/*
 * Shows a retry button and keeps the data a retry needs; the button does nothing until [bind] has
 * run.
 */
package com.zomato.chatsdk.views

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener

/**
 * The chat's error banner: its retry button hands [retryData] to the interaction.
 */
class ErrorStateBannerView(context: Context) : LinearLayout(context) {
    interface Interaction {
        fun onRetry(retryData: Any?)
    }

    var retryData: Any? = null
    val retryButton = Button(context).apply { setText(R.string.h7_retry) }.also { addView(it) }

    fun bind(retry: Any?, interaction: Interaction) {
        retryData = retry
        // A new listener replaces the previous one, so only the latest interaction is kept.
        // retryData is stored before the listener is set.
        retryButton.setOnClickListener(MultiActionClickListener(4, interaction, this))
    }
}
