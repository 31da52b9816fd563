package com.zomato.ui.lib.organisms.snippets.timeline

import android.view.View

/**
 * Shared look of the expandable timeline snippets.
 */
object TimelineSnippetHelper {
    /** Turns an expand icon to point up while expanded, down while collapsed. */
    @JvmStatic
    fun applyIconState(iconView: View, expanded: Boolean) {
        iconView.rotation = if (expanded) 180f else 0f
    }
}
