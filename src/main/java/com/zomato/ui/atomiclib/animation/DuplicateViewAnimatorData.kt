package com.zomato.ui.atomiclib.animation

import android.view.View

/**
 * A copy of [sourceView] that flies [translationY] pixels from where the view stands, when
 * [shouldShowAnimation] is true.
 */
data class DuplicateViewAnimatorData(
    val shouldShowAnimation: Boolean? = null,
    val sourceView: View? = null,
    val translationY: Float = 0f
)
