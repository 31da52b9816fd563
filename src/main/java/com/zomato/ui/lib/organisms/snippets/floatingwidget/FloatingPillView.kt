package com.zomato.ui.lib.organisms.snippets.floatingwidget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.library.zomato.ordering.utils.ViewActionRunnable

/**
 * A floating pill over a list: it shows while it has text.
 */
class FloatingPillView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /** Shows [pillText] on the pill, which is redrawn once laid out. */
    fun setPillText(pillText: String?) {
        text = pillText
        post(ViewActionRunnable(this, REFRESH))
    }

    companion object {
        private const val REFRESH = 29

        @JvmStatic
        fun refreshPill(pill: FloatingPillView) {
            pill.visibility = if (pill.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
