package com.pelnenix.pineperks.screens.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.exoplayer2.video.spherical.g_2

/** The number on the card's picture: the digits typed so far in groups of four, dots for the rest. */
class CardNumberTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /** Shows [number] once the view is laid out. */
    fun setCardNumber(number: String) {
        post(g_2(20, this, number))
    }

    companion object {
        const val CARD_NUMBER_LENGTH = 16

        /** Shows the digits of [number] on [textView], filled up with dots to [CARD_NUMBER_LENGTH], four to a group. */
        @JvmStatic
        fun setCardNumberText(textView: TextView, number: String) {
            val digits = number.filter { it.isDigit() }.take(CARD_NUMBER_LENGTH)
            textView.text = (digits + "•".repeat(CARD_NUMBER_LENGTH - digits.length)).chunked(4).joinToString(" ")
        }
    }
}
