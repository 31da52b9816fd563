package com.zomato.android.zcommons.baseinterface

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** Told when the soft keyboard opens over a screen and when it closes. */
interface KeyboardVisibilityListener {
    fun onKeyboardShown()

    fun onKeyboardHidden()

    companion object {
        /**
         * Watches [view]'s window: the keyboard counts as shown while it covers more than a
         * quarter of the screen's height, and [listener] hears each change.
         */
        fun observe(view: View, listener: KeyboardVisibilityListener): ViewTreeObserver.OnGlobalLayoutListener {
            var shown = false
            val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)
                val screenHeight = view.rootView.height
                val nowShown = screenHeight > 0 && screenHeight - rect.bottom > screenHeight / 4
                if (nowShown != shown) {
                    shown = nowShown
                    if (nowShown) listener.onKeyboardShown() else listener.onKeyboardHidden()
                }
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            return layoutListener
        }
    }
}
