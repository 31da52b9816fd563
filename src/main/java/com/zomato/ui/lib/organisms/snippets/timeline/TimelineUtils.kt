package com.zomato.ui.lib.organisms.snippets.timeline

import android.widget.TextView

object TimelineUtils {
    /** Points the chevron up when the timeline is open, down when it is closed. */
    @JvmStatic
    fun setChevronState(chevron: TextView, expanded: Boolean) {
        chevron.rotation = if (expanded) 180f else 0f
    }
}
