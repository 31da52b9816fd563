package com.library.zomato.ordering.menucart.gold.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.library.zomato.ordering.menucart.gold.data.GoldElementData

/**
 * The cart's gold element: shows its message, or its snackbar's title; gone without either.
 */
class GoldElementListener @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    fun updateGoldElement(data: GoldElementData?) {
        val message = data?.messageData?.text ?: data?.stateData?.stateData?.snackBarData?.title?.text
        text = message
        visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
