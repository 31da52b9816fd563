package com.pelnenix.pineperks.screens.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/** The CVV on the card's picture: the digits typed so far, dots for the rest. */
class CardCvvTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    companion object {
        const val CVV_LENGTH = 3

        /** Shows [cvv] on [textView], filled up with dots to [CVV_LENGTH]. */
        @JvmStatic
        fun updateCvvText(textView: TextView, cvv: String) {
            textView.text = cvv + "•".repeat((CVV_LENGTH - cvv.length).coerceAtLeast(0))
        }
    }
}
