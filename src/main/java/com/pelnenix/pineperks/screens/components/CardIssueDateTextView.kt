package com.pelnenix.pineperks.screens.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable

/** The issue date on the card's picture, as MM/YY; the digits not typed yet show as dashes. */
class CardIssueDateTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /** Shows [digits] (month then year, up to four digits) once the view is laid out. */
    fun setIssueDate(digits: String) {
        post(DeferredTaskRunnable(11, this, digits))
    }

    companion object {
        private const val DATE_DIGITS = 4

        @JvmStatic
        fun setFormattedDate(textView: TextView, digits: String) {
            val padded = digits.filter { it.isDigit() }.take(DATE_DIGITS).padEnd(DATE_DIGITS, '-')
            textView.text = padded.substring(0, 2) + "/" + padded.substring(2)
        }
    }
}
