package com.library.zomato.ordering.dine.commons.snippets.suborderOptions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.library.zomato.jumbo2.DispatchRunnable

/**
 * A row of suborder options of which one is picked, over a divider; once an option is picked the
 * divider goes.
 */
class DineButtonOptionsSingleSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val options = RadioGroup(context)
    val divider = View(context)
    /** Holds the options. */
    val container: View get() = options

    init {
        orientation = VERTICAL
        addView(options)
        addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, 1))
        options.setOnCheckedChangeListener { _, _ -> post(DispatchRunnable(this, 2)) }
    }

    fun setOptions(titles: List<String>) {
        options.removeAllViews()
        titles.forEach { title -> options.addView(RadioButton(context).apply { id = generateViewId(); text = title }) }
    }
}
