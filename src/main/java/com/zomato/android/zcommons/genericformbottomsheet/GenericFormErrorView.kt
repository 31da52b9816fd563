/*
 * Lays out a message and a retry button, centred in a vertical column. [setErrorData] fills both
 * from a GenericFormErrorData and connects the button to a [RetryListener].
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** A form's empty or error state: its message and, when the data has one, a button that tells the retry listener. */
class GenericFormErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun interface RetryListener {
        fun onRetryClicked(data: GenericFormErrorData)
    }

    val titleView = TextView(context)
    val retryButton = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(titleView)
        addView(retryButton)
    }

    fun setErrorData(data: GenericFormErrorData, listener: RetryListener) {
        titleView.text = data.title
        // Empty or null button text hides the button, but its click listener is still set below.
        retryButton.visibility = if (data.button?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        retryButton.text = data.button?.text
        // The listener gets the same data object, so it can read the button's data.
        retryButton.setOnClickListener { listener.onRetryClicked(data) }
    }
}
