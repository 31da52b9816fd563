package com.zomato.ui.android.nocontentview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.application.zomato.R

/**
 * Tells the user why a screen has nothing to show: type 0 is no network, any other type an error.
 */
class NoContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val messageView = TextView(context)

    init {
        gravity = Gravity.CENTER
        addView(messageView)
        setNoContentViewType(1)
    }

    fun setNoContentViewType(type: Int) {
        messageView.setText(if (type == 0) R.string.no_content_offline else R.string.no_content_error)
    }

    /** A tap on the view asks [listener] to load again. */
    fun setOnRefreshClickListener(listener: OnClickListener?) = setOnClickListener(listener)

    fun setMessageColor(colorRes: Int) {
        messageView.setTextColor(ContextCompat.getColor(context, colorRes))
    }
}
