package com.zomato.ui.atomiclib.data.timelineprogressstepper

/** How a timeline stepper's progress bar fills: its duration and start delay, in ms. */
data class ZTimelineProgressStepperData(
    val animationDuration: Long? = null,
    val animationDelay: Long? = null
)
