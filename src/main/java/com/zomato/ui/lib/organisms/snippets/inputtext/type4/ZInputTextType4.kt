package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.animation.ValueAnimator
import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher

/** A text field that grows to make room for what is typed or for an error below it. */
class ZInputTextType4(context: Context) : FrameLayout(context) {
    val editText = EditText(context).also { addView(it) }

    /** Moves the field from its current height to [height] pixels. */
    fun animateHeight(height: Int) {
        ValueAnimator.ofInt(layoutParams?.height?.coerceAtLeast(0) ?: 0, height).apply {
            duration = 200
            addUpdateListener(AnimatorUpdateDispatcher(this@ZInputTextType4, 15))
            start()
        }
    }
}
