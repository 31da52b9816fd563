package com.pelnenix.pineperks.screens.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable

/** The CVV on the card's picture: the digits typed so far, dots for the rest. */
class CardCvvTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /** Shows [cvv] once the view is laid out. */
    fun setCvv(cvv: String) {
        post(TaggedRunnable(11, this, cvv))
    }

    companion object {
        const val CVV_LENGTH = 3

        /** Shows [cvv] on [textView], filled up with dots to [CVV_LENGTH]. */
        @JvmStatic
        fun updateCvvText(textView: TextView, cvv: String) {
            textView.text = cvv + "•".repeat((CVV_LENGTH - cvv.length).coerceAtLeast(0))
        }
    }
}
