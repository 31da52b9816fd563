package com.zomato.ui.lib.organisms.snippets.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.gamification.handcricket.room.DispatchingClickListener

/** A dropdown of options. */
class DropdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** Where the options show. */
    var container: ViewGroup? = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(container)
        refresh()
    }

    /** Adds [option]; a tap on it takes it out of the list. */
    fun addOption(option: View) {
        container?.addView(option)
        option.setOnClickListener(DispatchingClickListener(18, this, option))
        refresh()
    }

    /** Hides the dropdown while it has no option left. */
    fun refresh() {
        visibility = if ((container?.childCount ?: 0) > 0) View.VISIBLE else View.GONE
    }
}
