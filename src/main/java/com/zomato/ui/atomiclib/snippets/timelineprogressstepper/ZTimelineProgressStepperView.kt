package com.zomato.ui.atomiclib.snippets.timelineprogressstepper

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.app.orderkit.DispatchRunnable
import com.zomato.ui.atomiclib.data.timelineprogressstepper.ZTimelineProgressStepperData

/** A timeline stepper whose progress bar fills up once laid out (through [DispatchRunnable] kind 9). */
class ZTimelineProgressStepperView(context: Context) : FrameLayout(context) {
    val progressBar = View(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }

    fun setData(data: ZTimelineProgressStepperData) {
        progressBar.post(DispatchRunnable(this, 9, progressBar, data))
    }
}
