package com.zomato.ui.lib.utils

import android.content.Context
import android.graphics.Rect

/** A field that completes each of several entries; it offers its suggestions as soon as it takes the focus. */
class MultiAutoCompleteTextView(context: Context) : android.widget.MultiAutoCompleteTextView(context) {
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) post(com.zomato.dining.smartView.SwitchRunnable(this, 29))
    }

    companion object {
        /** Shows the suggestions while the field has the focus and enough text to filter. */
        @JvmStatic
        fun handlePostedAction(view: MultiAutoCompleteTextView) {
            if (view.hasFocus() && view.enoughToFilter() && view.windowToken != null) view.showDropDown()
        }
    }
}
