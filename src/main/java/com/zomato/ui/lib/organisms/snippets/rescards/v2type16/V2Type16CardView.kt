/*
 * A card view that installs a delayed-press touch listener at construction, plus a static helper
 * that sets a given card as pressed.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import android.content.Context
import android.widget.FrameLayout
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable
import com.zomato.ui.lib.utils.DelayedPressTouchListener

/** A type-16 card, shown pressed only after the tap timeout. */
class V2Type16CardView(context: Context) : FrameLayout(context) {
    init {
        setOnTouchListener(DelayedPressTouchListener(this, TaskDispatchRunnable(this, 20)))
    }

    companion object {
        /**
         * Only sets isPressed to true; nothing here clears it.
         */
        @JvmStatic
        fun onPressTimeout(view: V2Type16CardView) {
            view.isPressed = true
        }
    }
}
