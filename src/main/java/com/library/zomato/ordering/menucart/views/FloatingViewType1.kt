package com.library.zomato.ordering.menucart.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.library.zomato.jumbo2.DispatchRunnable
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A floating view of the menu; an action given to it runs once the view has been laid out, and a
 * tap hands its [data]'s click action to [listener].
 */
class FloatingViewType1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var pendingAction: Runnable? = null
    var listener: Listener? = null
    var data: Data? = null

    /** What the view shows; a tap runs [clickAction]. */
    class Data(val clickAction: ActionItemData? = null)

    interface Listener {
        fun handleClickAction(action: ActionItemData?)
    }

    init {
        setOnClickListener(DispatchingClickListener(this, 2))
    }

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
