package com.zomato.ui.lib.organisms.snippets.tips

import android.content.Context
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A tip row: a tap on its label ticks or clears its check box. */
class TipsSnippetType1VH(context: Context) : LinearLayout(context) {
    val checkBox = CheckBox(context).also { addView(it) }
    val label = TextView(context).also { addView(it) }

    init {
        label.setOnClickListener(SnippetClickListener(this, TOGGLE_CHECK_BOX))
    }

    companion object {
        const val TOGGLE_CHECK_BOX = 29
    }
}
