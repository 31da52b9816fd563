package com.zomato.library.locations.search.recyclerview.views

import android.content.Context
import androidx.activity.ActionRunnable
import com.zomato.ui.atomiclib.atom.ZTextView

/** A search suggestion's row: its text, set on the view's next turn so a burst of typing shows only the last. */
class SearchItemView(context: Context) : ZTextView(context) {
    private var pendingText: CharSequence? = null
    private val update = ActionRunnable(this, 17)

    fun updateText(text: CharSequence?) {
        pendingText = text
        removeCallbacks(update)
        post(update)
    }

    companion object {
        @JvmStatic
        fun runPendingUpdate(view: SearchItemView) {
            view.pendingText?.let { view.text = it }
            view.pendingText = null
        }
    }
}
