package com.zomato.ui.android.internal.listeners

import android.view.View
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable

/** A click that tells [callback] once the tap has been drawn. */
class ViewActionListener(val callback: Callback?) : View.OnClickListener {
    interface Callback {
        fun onAction()
    }

    override fun onClick(view: View) {
        view.post(TaskDispatchRunnable(this, view))
    }
}
