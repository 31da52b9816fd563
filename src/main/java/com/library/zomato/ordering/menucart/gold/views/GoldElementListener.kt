package com.library.zomato.ordering.menucart.gold.views

import com.application.zomato.newRestaurant.view.DispatchClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.exoplayer2.source.dash.c_2
import com.library.zomato.ordering.menucart.gold.data.GoldElementData

/**
 * The cart's gold element: shows its message, or its snackbar's title; gone without either. A tap
 * hands the snackbar button's action, with the element's [position] and [trackingData], to
 * [actionListener].
 */
class GoldElementListener @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var actionListener: GoldFabController.GoldFabListener? = null
    var snackBarData: GoldElementData.SnackBarData? = null
    var position = 0
    var trackingData: Any? = null
    /** How long (ms) a tap waits before its action runs. */
    var clickDelay = 0L

    /** Hands the snackbar button's action to [actionListener], as a tap does. */
    fun handleClick() {
        c_2(this, 10).run()
    }

    init {
        setOnClickListener(DispatchClickListener(this, 8))
    }

    fun updateGoldElement(data: GoldElementData?) {
        snackBarData = data?.stateData?.stateData?.snackBarData
        val message = data?.messageData?.text ?: snackBarData?.title?.text
        text = message
        visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
