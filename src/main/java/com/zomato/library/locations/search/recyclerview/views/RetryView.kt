package com.zomato.library.locations.search.recyclerview.views

import android.content.Context
import android.util.AttributeSet
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * The location list's retry row: a tap on it runs [onRetry].
 */
class RetryView(context: Context, attrs: AttributeSet?, onRetry: () -> Unit) : ZTextView(context, attrs) {
    init {
        setText(R.string.location_list_retry)
        setOnClickListener { onRetry() }
    }
}
