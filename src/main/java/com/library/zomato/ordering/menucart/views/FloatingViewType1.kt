package com.library.zomato.ordering.menucart.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.library.zomato.jumbo2.DispatchRunnable

/**
 * A floating view of the menu; an action given to it runs once the view has been laid out.
 */
class FloatingViewType1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var pendingAction: Runnable? = null

    fun runAfterLayout(action: Runnable) {
        pendingAction = action
        post(DispatchRunnable(this, 8))
    }

    companion object {
        /** Runs [view]'s pending action once; nothing when none is pending. */
        @JvmStatic
        fun runPendingAction(view: FloatingViewType1) {
            val action = view.pendingAction
            view.pendingAction = null
            action?.run()
        }
    }
}
