package com.zomato.android.zcommons.search.goldtoggle

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.google.android.exoplayer2.source.dash.c_2

/**
 * The search page's gold toggle label: its primary and secondary texts show when set, then fade
 * out after [HINT_MS]. A tap on the label flips its switch.
 */
class GoldToggleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val primaryView = TextView(context).also { addView(it) }
    val secondaryView = TextView(context).also { addView(it) }
    val switchView = SwitchCompat(context).also { addView(it) }
    private val fadeOut = c_2(this, 19)

    init {
        orientation = VERTICAL
        setOnClickListener(DispatchingClickListener(this, 25))
    }

    fun setTexts(primary: CharSequence?, secondary: CharSequence?) {
        primaryView.text = primary
        secondaryView.text = secondary
        primaryView.alpha = 1f
        secondaryView.alpha = 1f
        removeCallbacks(fadeOut)
        postDelayed(fadeOut, HINT_MS)
    }

    companion object {
        const val HINT_MS = 3000L
    }
}
