package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import android.view.View

/** A pager's position as a row of dots, the current one drawn as a long dash ([provider]). */
class AnimatedDotDashPagerIndicator(context: Context) : View(context) {
    val provider = DashLongIndicatorProvider(this)
}
