/*
 * A vertical view whose first child is a steps container; handleClick flips that container between
 * visible and gone, so steps are hidden rather than removed.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type1

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A type-1 timeline: a tap shows or hides its steps. */
class TimelineType1View(context: Context) : LinearLayout(context) {
    val stepsContainer = LinearLayout(context).apply { orientation = VERTICAL }.also { addView(it) }

    init {
        orientation = VERTICAL
        setOnClickListener(SnippetClickListener(this, 26))
    }

    fun handleClick() {
        // Any state but VISIBLE, INVISIBLE included, counts as hidden and becomes VISIBLE.
        stepsContainer.visibility = if (stepsContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
