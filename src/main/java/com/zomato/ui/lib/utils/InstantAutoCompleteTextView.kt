package com.zomato.ui.lib.utils

import android.content.Context
import android.graphics.Rect
import android.widget.AutoCompleteTextView
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable

/** A field that offers all its suggestions as soon as it takes the focus, before anything is typed. */
class InstantAutoCompleteTextView(context: Context) : AutoCompleteTextView(context) {
    override fun enoughToFilter(): Boolean = true

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) post(PageActionRunnable(this, 23))
    }

    companion object {
        /** Shows the suggestions if the field is still on screen with the focus. */
        @JvmStatic
        fun showPendingDropDown(view: InstantAutoCompleteTextView) {
            if (view.hasFocus() && view.windowToken != null && view.adapter != null) view.showDropDown()
        }
    }
}
