package com.pelnenix.pineperks.screens.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.firebase.concurrent.c_2

/** The expiry date on the card's picture: the digits typed so far as MM/YY, placeholders for the rest. */
class CardExpiryDateTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /** Shows [digits] once the view is laid out. */
    fun setExpiryDate(digits: String) {
        post(c_2(23, this, digits))
    }

    companion object {
        private const val PLACEHOLDER = "MMYY"

        /** Shows the typed [digits] on [textView] as MM/YY, the rest of the date's places kept by their letters. */
        @JvmStatic
        fun updateText(textView: TextView, digits: String) {
            val filled = digits.filter { it.isDigit() }.take(PLACEHOLDER.length)
            val date = filled + PLACEHOLDER.substring(filled.length)
            textView.text = date.substring(0, 2) + "/" + date.substring(2)
        }
    }
}
